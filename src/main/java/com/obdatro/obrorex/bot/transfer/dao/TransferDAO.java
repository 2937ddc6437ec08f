package com.obdatro.obrorex.bot.transfer.dao;

import com.obdatro.obrorex.bot.transfer.config.EntityManagerUtil;
import com.obdatro.obrorex.bot.transfer.entity.TbAimiAccDetail;
import com.obdatro.obrorex.bot.transfer.entity.TbAimiBeneDetail;
import com.obdatro.obrorex.bot.transfer.entity.TbAimiHolidayDetail;
import com.obdatro.obrorex.bot.transfer.entity.TbAimiTransferType;
import com.obdatro.obrorex.bot.transfer.entity.TbAimiWeekendDetail;
import com.obdatro.obrorex.logging.Logger;
import com.obdatro.obrorex.logging.LoggerFactory;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.Query;

import org.springframework.util.StringUtils;

/**
 * Read-only lookups of beneficiary, account, transfer type, weekend and holiday rows, all filtered
 * by customer id, plus checks of user-entered values against them.
 */
public class TransferDAO {

	private static final Logger LOG = LoggerFactory.getLoggerFactory().getFrameWorksLogger(
	        "com.obdatro.obrorex.rest",
	        TransferDAO.class.toString());

	private static TransferDAO instance;

	public static TransferDAO getInstance() {
		// Lazy and unsynchronized, so racing first calls may build separate instances; the class
		// keeps no per-instance state, so any of them behaves the same.
		if (null == instance) {
			instance = new TransferDAO();
		}
		return instance;
	}

	/**
	 * Get the beneName list by iterating the beneName details.
	 * 
	 * @param customerId
	 * @return beneName list
	 */
	public List<TbAimiBeneDetail> getBeneDetails(String customerId) {

		// Each lookup opens its own entity manager and closes it in finally, so the returned
		// entities are detached.
		EntityManager entityManager = null;
		List<TbAimiBeneDetail> tbBeneDetails = null;
		try {
			entityManager = EntityManagerUtil.getEntityManager();
			String sqlQuery = "SELECT * FROM TB_AIMI_BENE_DETAILS WHERE CUSTOMER_ID=?1";
			Query q = entityManager.createNativeQuery(sqlQuery, TbAimiBeneDetail.class);
			q.setParameter(1, customerId);
			tbBeneDetails = q.getResultList();
		} catch (Exception e) {
			LOG.error("Error in getting beneName  details : ", e);
			// The error is logged and rethrown unchanged, so callers see the persistence exception
			// rather than a null or empty list.
			throw e;
		} finally {
			if (null != entityManager) {
				entityManager.close();
			}
		}
		return tbBeneDetails;
	}

	/**
	 * Get the from account list by iterating the account details.
	 * 
	 * @param customerId
	 * @return fromAccount list
	 */
	public List<TbAimiAccDetail> getAccDetails(String customerId) {

		EntityManager entityManager = null;
		List<TbAimiAccDetail> tbAccDetails = null;
		try {
			entityManager = EntityManagerUtil.getEntityManager();
			String sqlQuery = "SELECT * FROM TB_AIMI_ACCOUNT_DETAILS WHERE CUSTOMER_ID=?1";
			Query q = entityManager.createNativeQuery(sqlQuery, TbAimiAccDetail.class);
			q.setParameter(1, customerId);
			tbAccDetails = q.getResultList();
		} catch (Exception e) {
			LOG.error("Error in getting from account details : ", e);
			throw e;
		} finally {
			if (null != entityManager) {
				entityManager.close();
			}
		}
		return tbAccDetails;
	}

	/**
	 * Get the transferType list by iterating the transferType details.
	 * 
	 * @param customerId
	 * @return transferType list
	 */
	public List<TbAimiTransferType> getTransferTypes(String customerId) {

		EntityManager entityManager = null;
		List<TbAimiTransferType> tbAimiTransferType = null;
		try {
			entityManager = EntityManagerUtil.getEntityManager();
			String sqlQuery = "SELECT * FROM TB_AIMI_TRANSFER_TYPES WHERE CUSTOMER_ID=?1";
			Query q = entityManager.createNativeQuery(sqlQuery, TbAimiTransferType.class);
			q.setParameter(1, customerId);
			tbAimiTransferType = q.getResultList();
		} catch (Exception e) {
			LOG.error("Error in getting transferType details: ", e);
			throw e;
		} finally {
			if (null != entityManager) {
				entityManager.close();
			}
		}
		return tbAimiTransferType;
	}

	/**
	 * This method get weekend details from DB
	 * 
	 * @return TbAimiWeekendDetail list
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
			if (null != entityManager) {
				entityManager.close();
			}
		}
		return tbAimiWeekendDtls;
	}

	/**
	 * This method get holiday details from DB
	 * 
	 * @return TbAimiHolidayDetail list
	 */
	public static List<TbAimiHolidayDetail> getHolidayDetails(String customerId) {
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
			if (null != entityManager) {
				entityManager.close();
			}
		}
		return tbAimiHolidayDtls;
	}

	/**
	 * This method check valid beneName from entered value from user.
	 *
	 * @param customerid
	 * @param validBeneNameList
	 * @return true or false
	 */
	public boolean isBeneNameValid(String customerid, List<String> validBeneNameList) {

		// Returns true on the first pair that matches, either as the whole stored name ignoring
		// case or as one space-separated word of it; an empty input list gives false.
		List<TbAimiBeneDetail> beneDetailList = getBeneDetails(customerid);
		for (String beneName : validBeneNameList) {
			for (TbAimiBeneDetail tbBeneDetails : beneDetailList) {
				// check entered beneName is valid
				if (tbBeneDetails.getId().getBeneName().equalsIgnoreCase(beneName)
						|| searchBySplit(tbBeneDetails.getId().getBeneName(), beneName)) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * This method check valid fromAccount from entered value from user.
	 *
	 * @param customerid
	 * @param validFromAccountList
	 * @return true or false
	 */
	public boolean isFromAccountValid(String customerid, List<String> validFromAccountList) {

		List<TbAimiAccDetail> fromAccountList = getAccDetails(customerid);
		for (String fromAccount : validFromAccountList) {
			for (TbAimiAccDetail tbAccDetails : fromAccountList) {
				// check entered fromAccount is valid
				if (tbAccDetails.getId().getAccountType().equalsIgnoreCase(fromAccount) || searchBySplit(tbAccDetails.getId().getAccountType(), fromAccount)) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * This method check valid transferType from entered value from user.
	 *
	 * @param customerid
	 * @param validTransferTypeList
	 * @return true or false
	 */
	public boolean isTransferType(String customerid, List<String> validTransferTypeList) {
		List<TbAimiTransferType> transferTypeList = getTransferTypes(customerid);
		for (String transferType : validTransferTypeList) {
			for (TbAimiTransferType tbAimiTransferType : transferTypeList) {
				// check entered transferType is valid
				if (tbAimiTransferType.getId().getTransferTypes().equalsIgnoreCase(transferType)) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * This method search a string by spliting in to sub string and it return true if value found in the sub strings.
	 *
	 * @param splitValue
	 * @param splitCheck
	 * @return true or false
	 */
	public boolean searchBySplit(String splitValue, String splitCheck) {
		boolean returnvalue = false;
		// Spring's StringUtils.split cuts only at the first space and returns null when there is
		// no space, so "Home Loan Account" yields "Home" and "Loan Account"; a value with no space
		// never matches here.
		String[] split = StringUtils.split(splitValue, " ");
		if (null != split) {
			for (String strSplit : split) {
				// check split value
				if (strSplit.equalsIgnoreCase(splitCheck)) {
					// No early exit; the result is true if any part matched.
					returnvalue = true;
				}
			}
		}
		return returnvalue;
	}

	/**
	 * This method check weather entered transfer date is eligibble form transfer.
	 *
	 * @param validTransferDateList
	 * @return true or false
	 */
	public static boolean isTransferDateValid(String zoneId, String customerid, List<String> validTransferDateList) {

		boolean returnvalue = false;
		for (String transferdate : validTransferDateList) {

			// The zone decides both the 14:00 cutoff and which day is today.
			ZoneId zone = ZoneId.of(zoneId);
			LocalTime localtime = LocalTime.now(zone);

			// Each entry must be ISO yyyy-MM-dd or parse throws DateTimeParseException; an unknown
			// zone id throws from ZoneId.of.
			LocalDate transferdatenew = LocalDate.parse(transferdate);
			LocalDate currentdate = LocalDate.now(zone);
			// check if current time is less than 2PM or transfer date is after current date
			if (localtime.isBefore(LocalTime.parse("14:00")) || transferdatenew.isAfter(currentdate)) {
				// check whether transfer date is less than current date
				if (!transferdatenew.isBefore(currentdate)) {
					// One passing date is enough for true; later dates are still checked, each
					// with fresh weekend and holiday queries.
					if (weekDayCheck(transferdatenew, customerid)
							&& holidayCheck(transferdatenew, customerid)) {
						returnvalue = true;
					}
				}
			}
		}
		return returnvalue;
	}

	/**
	 * This method check weekend by comparing transfer date with weekend list from DB
	 * 
	 * @param currentDay
	 * @param customerId
	 * @return true or false
	 */
	public static boolean weekDayCheck(LocalDate currentDay, String customerId) {
		boolean returnValue = true;
		// The day name comes from the JVM default locale, e.g. "Saturday" in English, so WEEKEND
		// values must be in that language; case is ignored.
		String finalDay = DateTimeFormatter.ofPattern("EEEE").format(currentDay);
		// No weekend rows means every day counts as a working day.
		List<TbAimiWeekendDetail> weekendDtlsList = getWeekendDetails(customerId);
		if (!weekendDtlsList.isEmpty()) {
			for (TbAimiWeekendDetail tbAimiWeekendDetail : weekendDtlsList) {
				if (tbAimiWeekendDetail.getWeekend().equalsIgnoreCase(finalDay)) {
					returnValue = false;
					break;
				}
			}
		}
		return returnValue;
	}

	/**
	 * This method check holiday by comparing trasnfer date with holiday list from DB
	 * 
	 * @param currentDay
	 * @param customerId
	 * @return true or false
	 */
	public static boolean holidayCheck(LocalDate currentDay, String customerId) {
		boolean returnValue = true;
		// The HOLIDAYS text must be exactly yyyy-MM-dd, e.g. 2024-01-05, since it is compared as a
		// string, not as a parsed date.
		String modifiedDate = DateTimeFormatter.ofPattern("yyyy-MM-dd").format(currentDay);
		List<TbAimiHolidayDetail> holidayslist = getHolidayDetails(customerId);
		if (!holidayslist.isEmpty()) {
			for (TbAimiHolidayDetail tbAimiHolidayDetail : holidayslist) {
				if (tbAimiHolidayDetail.getHolidays().equalsIgnoreCase(modifiedDate)) {
					returnValue = false;
					break;
				}
			}
		}
		return returnValue;
	}

	/**
	 * This method will check amount is greater than 0.
	 * 
	 * @param validAmountList
	 * @return true
	 */
	public boolean isAmountValid(List<String> validAmountList) {

		for (String amount : validAmountList) {
			// Commas are stripped as thousand separators, so "1,250.50" parses as 1250.5; other
			// text throws NumberFormatException.
			amount = amount.replaceAll(",", "");
			float validAmount = Float.parseFloat(amount);
			// True as soon as one amount is above zero; an empty list gives false.
			if (validAmount > 0f) {
				return true;
			}

		}
		return false;
	}
}
