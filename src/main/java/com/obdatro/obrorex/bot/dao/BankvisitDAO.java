/*
 * Works out which days and hourly slots a customer can book for a visit, in the customer's time
 * zone, and checks requested dates, times, branches and services against that customer's rows,
 * read with native SQL queries. getAvaliableDates resolves the zone and hands off to dateLogic,
 * which walks forward one day at a time; each day goes through isVisitDateValid, which applies a
 * 14:00 same-day cut-off and then weekDayCheck and holidayCheck. Those two checks query the
 * weekend and holiday tables again for every day tested. getVisitTime builds hourly slots with no
 * 13:00 slot, and isVisitTimeValid accepts a time only inside the morning or afternoon window.
 * Each query opens and closes its own EntityManager, so the logger and the lazily created instance
 * are the only shared state.
 */
package com.obdatro.obrorex.bot.dao;

import com.obdatro.obrorex.bot.config.EntityManagerUtil;
import com.obdatro.obrorex.bot.dto.response.ChatResponse;
import com.obdatro.obrorex.bot.entity.TbAimiBranchDetail;
import com.obdatro.obrorex.bot.entity.TbAimiHolidayDetail;
import com.obdatro.obrorex.bot.entity.TbAimiServiceDetail;
import com.obdatro.obrorex.bot.entity.TbAimiWeekendDetail;
import com.obdatro.obrorex.logging.Logger;
import com.obdatro.obrorex.logging.LoggerFactory;

import java.text.ParseException;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class BankvisitDAO {

	private static final Logger LOG = LoggerFactory.getLoggerFactory().getFrameWorksLogger("com.obdatro.obrorex.rest",
			BankvisitDAO.class.toString());
	private static BankvisitDAO instance = null;

	private BankvisitDAO() {
	}

	/**
	 * Creates the single instance on first call. Only getBranchDetails, isBranchValid,
	 * isServiceValid and isVisitTimeValid need it, because every other method is static.
	 */
	public static BankvisitDAO getInstance() {
		if (instance == null) {
			instance = new BankvisitDAO();
		}
		return instance;
	}

	public static List<String> getAvaliableDates(ChatResponse chatResponse, String customerId) throws ParseException {
		List<String> finalDates = new ArrayList<>();
		String zoneId = chatResponse.getObrorexBody().getZoneId();
		// A missing or empty zone id falls back to the time zone name in the body; an unknown name resolves
		// to GMT under TimeZone.getTimeZone.
		if (zoneId == null || zoneId.isEmpty()) {
			TimeZone timeZone = TimeZone.getTimeZone(chatResponse.getObrorexBody().getTimeZone());
			zoneId = timeZone.toZoneId().toString();
		}
		// the dates start at the customer's today, the day of the zone
		return dateLogic(zoneId, LocalDate.now(ZoneId.of(zoneId)), finalDates, customerId);
	}

	/**
	 * Collects the next five bookable days, starting at current, as yyyy-MM-dd strings appended to
	 * finalDates. For example, at 15:00 on a Monday for a customer whose weekend rows are Saturday
	 * and Sunday, today fails the cut-off. Tuesday to Friday give four dates, the weekend is
	 * skipped, and the next Monday is the fifth.
	 */
	public static List<String> dateLogic(String zoneId, LocalDate current, List<String> finalDates, String customerId) {
		ZoneId zone = ZoneId.of(zoneId);
		LocalTime localtime = LocalTime.now(zone);
		LocalDate localDate = LocalDate.now(zone);
		// The loop stops only when exactly five dates have been gathered.
		while (finalDates.size() != 5) {
			// This repeats the cut-off test that isVisitDateValid also applies, so a day that
			// fails here is never sent to the database checks.
			if (localtime.isBefore(LocalTime.parse("14:00")) || current.isAfter(localDate)) {
				List<String> currentDateList = new ArrayList<>();
				currentDateList.add(current.toString());
				Boolean validDay = isVisitDateValid(zoneId, customerId, currentDateList);
				if (validDay) {
					String modifiedDate = DateTimeFormatter.ofPattern("yyyy-MM-dd").format(current);
					finalDates.add(modifiedDate);
					current = current.plusDays(1);
					continue;
				}
				current = current.plusDays(1);
			} else {
				// past the 14:00 cut-off: today and earlier days are skipped
				current = current.plusDays(1);
			}
		}
		return finalDates;
	}

	/**
	 * Formats the day as its full name in the JVM default locale and returns false if any weekend
	 * row for the customer matches it case-insensitively. With no rows, every day passes.
	 */
	public static boolean weekDayCheck(LocalDate currentDay,String customerId) {
		String finalDay = DateTimeFormatter.ofPattern("EEEE").format(currentDay);
		List<TbAimiWeekendDetail> weekendDtlsList = getWeekendDetails(customerId);
		if (!weekendDtlsList.isEmpty()) {
			for (TbAimiWeekendDetail tbAimiWeekendDetail : weekendDtlsList) {
				if (tbAimiWeekendDetail.getWeekend().equalsIgnoreCase(finalDay)) {
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * Returns false if any holiday row for the customer equals the ISO date string, ignoring case.
	 * A holiday stored in any other format never matches.
	 */
	public static boolean holidayCheck(LocalDate currentDay,String customerId) {
		String modifiedDate = DateTimeFormatter.ofPattern("yyyy-MM-dd").format(currentDay);
		
		List<TbAimiHolidayDetail> holidayslist=getHolidayDetails(customerId);
		if (!holidayslist.isEmpty()) {
			for (TbAimiHolidayDetail tbAimiHolidayDetail : holidayslist) {
				if (tbAimiHolidayDetail.getHolidays().equalsIgnoreCase(modifiedDate)) {
					return false;
				}
			}
		}

			return true;
	}

	/**
	 * Returns true if at least one date in the list passes. A later failing date does not reset
	 * the result, and an empty list gives false. Dates must be ISO yyyy-MM-dd, or LocalDate.parse
	 * throws.
	 */
	public static boolean isVisitDateValid(String zoneId,String customerid,List<String>validVisitDateList)  {
		boolean returnvalue=false;
		for (String visitdate : validVisitDateList) {
			ZoneId zone = ZoneId.of(zoneId);
			LocalTime localtime = LocalTime.now(zone);
			LocalDate parsedVisitDate = LocalDate.parse(visitdate);

			// Today, like the cut-off, is the customer's, in the zone.
			LocalDate currentdate = LocalDate.now(zone);
			// A date must not be before the zone's today. Today itself counts only before 14:00 in
			// the zone, and the date must also pass the weekend and holiday checks.
			if((localtime.isBefore(LocalTime.parse("14:00")) || parsedVisitDate.isAfter(currentdate))
					&& !parsedVisitDate.isBefore(currentdate)
					&& weekDayCheck(parsedVisitDate,customerid) && holidayCheck(parsedVisitDate,customerid))
					{
				returnvalue=true;
					}
		}
		return returnvalue ;

	}

	/**
	 * Each call gets a fresh EntityManager and closes it in finally, even when the query fails.
	 * Errors are logged and rethrown, so callers never receive a null list from a failed query.
	 */
	public static List<TbAimiWeekendDetail> getWeekendDetails(String customerId) {
		EntityManager entityManager = null;
		List<TbAimiWeekendDetail> tbAimiWeekendDtls = null;
		try {
			entityManager = EntityManagerUtil.getEntityManager();
			String sqlQuery = "SELECT * FROM TB_AIMI_WEEKEND_DETAILS WHERE CUSTOMER_ID=?1";
			Query q = entityManager.createNativeQuery(sqlQuery, TbAimiWeekendDetail.class);
			q.setParameter(1, customerId);
			tbAimiWeekendDtls = q.getResultList();
		} catch (Exception e) {
			LOG.error("Error in getting weekends from DB", e);
			throw e;
		} finally {
			if (entityManager != null) {
				entityManager.close();
			}
		}
		return tbAimiWeekendDtls;
	}
	
	/**
	 * Follows the same query pattern as getWeekendDetails but is an instance method, so it is
	 * called through getInstance or isBranchValid.
	 */
	public  List<TbAimiBranchDetail>getBranchDetails(String customerId) {
		
		EntityManager entityManager = null;
		List<TbAimiBranchDetail> tbBranchDetails = null;
		try {
			entityManager = EntityManagerUtil.getEntityManager();
			String sqlQuery = "SELECT * FROM TB_AIMI_BRANCH_DETAILS WHERE CUSTOMER_ID=?1";
			Query q = entityManager.createNativeQuery(sqlQuery, TbAimiBranchDetail.class);
			q.setParameter(1, customerId);
			tbBranchDetails = q.getResultList();
		} catch (Exception e) {
			LOG.error("Error in getting branch details: ", e);
			throw e;
		} finally {
			if (entityManager != null) {
				entityManager.close();
			}
		}
		return tbBranchDetails;
		
	}

	/**
	 * Returns the bookable start times for every date in the list, appended in order. Past dates
	 * add nothing, and two dates can produce the same times twice.
	 */
	public static List<String> getVisitTime(ChatResponse chatResponse, List<String> entityValueDate)
			throws ParseException {
		String zoneId = chatResponse.getObrorexBody().getZoneId();
		if (zoneId == null || zoneId.isEmpty()) {
			TimeZone timeZone = TimeZone.getTimeZone(chatResponse.getObrorexBody().getTimeZone());
			zoneId = timeZone.toZoneId().toString();
		}
		ZoneId zone = ZoneId.of(zoneId);
		LocalDate currentDate = LocalDate.now(zone);
		List<String> visitTimes = new ArrayList<>();

		for (String validateDate : entityValueDate) {

			LocalDate parseDate = LocalDate.parse(validateDate);
			DateTimeFormatter timeFormatter = DateTimeFormatter.ofPattern("HH:mm");
			if (!parseDate.isBefore(currentDate)) {
				if (parseDate.isAfter(currentDate)) {
					// Starting at 09:01, minute truncation gives 09:00. The condition then adds
					// 10:00, 11:00 and 12:00, drops 13:00 because 12:00 fails both windows, then
					// adds 14:00, 15:00 and 16:00, and stops once 17:00 is reached.
					LocalTime localtime = LocalTime.parse("09:01");
					while (localtime.isBefore(LocalTime.parse("17:00"))) {
						localtime = localtime.minusMinutes(localtime.getMinute());
						if ((localtime.isAfter(LocalTime.parse("08:59"))
								&& localtime.plusHours(1).isBefore(LocalTime.parse("13:00")))
								|| (localtime.isAfter(LocalTime.parse("12:59"))
										&& localtime.plusHours(1).isBefore(LocalTime.parse("17:00")))) {
							visitTimes.add(timeFormatter.format(localtime.plusHours(1)));
						}
						localtime = localtime.plusHours(1);
					}
				} else {
					// For today, the walk starts at the zone's current time, so only later hours
					// are offered.
					LocalTime localtime = LocalTime.now(zone);
					while (localtime.isBefore(LocalTime.parse("17:01"))) {
						// Only minutes are removed, so seconds remain. For example, 10:25:30
						// becomes 10:00:30, which yields 11:00, 12:00, 14:00, 15:00 and 16:00. The
						// 17:01 bound lets one more pass at 17:00:30 add nothing before the loop
						// ends.
						localtime = localtime.minusMinutes(localtime.getMinute());
						if ((localtime.isAfter(LocalTime.parse("08:59"))
								&& localtime.plusHours(1).isBefore(LocalTime.parse("13:00")))
								|| (localtime.isAfter(LocalTime.parse("12:59"))
										&& localtime.plusHours(1).isBefore(LocalTime.parse("17:00")))) {
							visitTimes.add(timeFormatter.format(localtime.plusHours(1)));
						}
						localtime = localtime.plusHours(1);
					}
				}
			}
		}
		return visitTimes;
	}
	
	/**
	 * Reads the customer's service rows with the same open, query and close steps as
	 * getWeekendDetails.
	 */
	public static List<TbAimiServiceDetail>getServiceDetails(String customerId) {
		
		EntityManager entityManager = null;
		List<TbAimiServiceDetail> tbServiceDetails = null;
		try {
			entityManager = EntityManagerUtil.getEntityManager();
			String sqlQuery = "SELECT * FROM TB_AIMI_SERVICE_DETAILS WHERE CUSTOMER_ID=?1";
			Query q = entityManager.createNativeQuery(sqlQuery, TbAimiServiceDetail.class);
			q.setParameter(1, customerId);
			tbServiceDetails = q.getResultList();
		} catch (Exception e) {
			LOG.error("Error in getting service details: ", e);
			throw e;
		} finally {
			if (entityManager != null) {
				entityManager.close();
			}
		}
		return tbServiceDetails;
		
	}
	
	/**
	 * Reads the holiday strings that holidayCheck compares against the formatted date.
	 */
	public static List<TbAimiHolidayDetail>getHolidayDetails(String customerId) {
		
		EntityManager entityManager = null;
		List<TbAimiHolidayDetail> tbAimiHolidayDtls = null;
		try {
			entityManager = EntityManagerUtil.getEntityManager();
			String sqlQuery = "SELECT * FROM TB_AIMI_HOLIDAY_DETAILS WHERE CUSTOMER_ID=?1";
			Query q = entityManager.createNativeQuery(sqlQuery, TbAimiHolidayDetail.class);
			q.setParameter(1, customerId);
			tbAimiHolidayDtls = q.getResultList();
		} catch (Exception e) {
			LOG.error("Error in getting holiday details: ", e);
			throw e;
		} finally {
			if (entityManager != null) {
				entityManager.close();
			}
		}
		return tbAimiHolidayDtls;
		
	}
	
	
	/**
	 * Returns true as soon as any requested branch matches, ignoring case, a branch name held in a
	 * stored row's id. An empty request list or an empty table gives false.
	 */
	public boolean isBranchValid(String customerid,List<String>validBranchList){
		
		List<TbAimiBranchDetail> branchList = getBranchDetails(customerid);
		for (String branch : validBranchList) {
			for (TbAimiBranchDetail tbAimiBranchDetails : branchList) {
				if (tbAimiBranchDetails.getId().getBranchName().equalsIgnoreCase(branch)) {
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * Returns true as soon as any requested service matches, ignoring case, a service held in a
	 * stored row's id.
	 */
	public boolean isServiceValid(String customerid,List<String>validServiceList) {
		List<TbAimiServiceDetail> serviceList=getServiceDetails(customerid);
		for (String service : validServiceList) {
			for (TbAimiServiceDetail tbAimiServiceDetail : serviceList) {
				if (tbAimiServiceDetail.getId().getServices().equalsIgnoreCase(service)) {
					return true;
				}
			}
		}
			return false;
		
	}
	
	
	
	/**
	 * Times and the date must parse as ISO strings such as 14:30 and 2024-01-31.
	 */
	public boolean isVisitTimeValid(String zoneId,List<String>visitTimeList,String visitDateDialog) throws ParseException  {
		ZoneId zone = ZoneId.of(zoneId);
		LOG.debug("checking validate time zone"+ zone);
		LocalTime parseTime = null;
		LocalDate parsedVisitDate = LocalDate.parse(visitDateDialog);
		LocalDate currentdate = LocalDate.now(zone);
		LocalTime currentTime = LocalTime.now(zone);
		
		if (parsedVisitDate.isAfter(currentdate)) {
			for (String visitTime : visitTimeList) {
				 parseTime = LocalTime.parse(visitTime);
				 // Since && binds tighter than ||, a time is accepted from 09:00 to 12:59 or from
				 // 14:00 to 16:59. A time such as 13:30 is rejected.
				 if (parseTime.isAfter(LocalTime.parse("08:59")) && parseTime.isBefore(LocalTime.parse("13:00")) ||
						 parseTime.isAfter(LocalTime.parse("13:59")) && parseTime.isBefore(LocalTime.parse("17:00")))
				 return true;
			}
		}
		else {
			// When the date is not after today, times are checked in list order. The first time
			// earlier than now makes the result false, even if a later entry in the list would
			// pass.
			for (String visitTime : visitTimeList) {
				parseTime = LocalTime.parse(visitTime);
				if (parseTime.isBefore(currentTime)) {
					return false;
				}
				else if (parseTime.isAfter(LocalTime.parse("08:59")) && parseTime.isBefore(LocalTime.parse("13:00")) ||
						 parseTime.isAfter(LocalTime.parse("13:59")) && parseTime.isBefore(LocalTime.parse("17:00"))){
				return true;
				}
			}
		}
		LOG.debug("checking validate time value");
		return false;
	}
}
