package com.obrorex.digitalbank;

import com.obdatro.obrorex.json.JSONArray;
import com.obdatro.obrorex.json.JSONObject;
import com.obdatro.obrorex.logging.Logger;
import com.obdatro.obrorex.logging.LoggerFactory;
import com.obdatro.obrorex.message.Message;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class TradeFinanceLetterofCreditsImpl implements QueryHandler
{
	private final static Logger LOG = LoggerFactory.getLoggerFactory().getFrameWorksLogger("com.obdatro.obrorex.rest",QueryImpl.class.toString());
	
	 public JSONObject execute(Message pMessage, EntityManager gEntityManager) throws Exception 
	 {
		LOG.debug("inside TradeFinanceLetterofCreditsImpl");
		JSONObject gTransactionReq = new JSONObject();
		JSONObject lResponse = new JSONObject();

		gTransactionReq=pMessage.getRequestObject().getRequestJson();
		if(gTransactionReq.has("letterSummary"))
		{
			LOG.debug("inside letterSummary condition");
			JSONObject lNode =new JSONObject();
			lNode=gTransactionReq.getJSONObject("letterSummary");
			String lCorporateId=lNode.getString("corporateId");
			LOG.debug("Corporate ID :::"+lCorporateId);

			Query lCredits=gEntityManager.createNamedQuery("TradeFinanceLetterofCredits.Select.Parent");
			lCredits.setParameter("Param1",lCorporateId);
					
			List lList=lCredits.getResultList();
			int lSize=lList.size();
					
			LOG.debug("query response length : "+lSize);
					
			if(lSize>0)
			{
				JSONArray lCreditsArray=new JSONArray();
				for(int i=0;i<lSize;i++)
				{
					TradeFinanceLetterofCredits lCreditsObj =new TradeFinanceLetterofCredits();
					lCreditsObj=(TradeFinanceLetterofCredits)lList.get(i);
					JSONObject lCreditsBuildObj =new JSONObject();
					lCreditsBuildObj.put("referenceNumber",lCreditsObj.getReferenceNumber());
					lCreditsBuildObj.put("corporateId",lCreditsObj.getCorporateId());
					lCreditsBuildObj.put("userId",lCreditsObj.getUserId());
					lCreditsBuildObj.put("status",lCreditsObj.getStatus());
					lCreditsBuildObj.put("beneficaryCompanyName",lCreditsObj.getBeneficaryCompanyName());
					lCreditsBuildObj.put("currency",lCreditsObj.getCurrency());
					lCreditsBuildObj.put("amount",lCreditsObj.getAmount());
					lCreditsBuildObj.put("expiryDate",lCreditsObj.getExpiryDate());
					lCreditsArray.put(i,lCreditsBuildObj);
				}
				lResponse.put("letterSummary",lCreditsArray);
				lResponse.put("Status",true);
			}
			else
			{
				LOG.debug("no records found in tb_dbmi_corp_letter_credit");
				lResponse.put("Status",false);
			}
		}
		else if(gTransactionReq.has("letterDetails"))
		{
			LOG.debug("inside letterDetails condition");
			JSONObject lNode =new JSONObject();
			lNode=gTransactionReq.getJSONObject("letterDetails");
			String lReferenceNumber=lNode.getString("referenceNumber");
			LOG.debug("Reference Number :::"+lReferenceNumber);
			Query lCredit=gEntityManager.createNamedQuery("TradeFinanceLetterofCredits.Select.PK");
			lCredit.setParameter("Param1",lReferenceNumber);
					
			List lList=lCredit.getResultList();
			int lSize=lList.size();
					
			LOG.debug("query response length : "+lSize);
					
			if(lSize>0)
			{
				TradeFinanceLetterofCredits lCreditObj =new TradeFinanceLetterofCredits();
				lCreditObj=(TradeFinanceLetterofCredits)lList.get(0);
				JSONObject lCreditBuildObj =new JSONObject();
				lCreditBuildObj.put("referenceNumber",lCreditObj.getReferenceNumber());
				lCreditBuildObj.put("corporateId",lCreditObj.getCorporateId());
				lCreditBuildObj.put("userId",lCreditObj.getUserId());
				lCreditBuildObj.put("status",lCreditObj.getStatus());
				lCreditBuildObj.put("beneficaryCompanyName",lCreditObj.getBeneficaryCompanyName());
				lCreditBuildObj.put("currency",lCreditObj.getCurrency());
				lCreditBuildObj.put("amount",lCreditObj.getAmount());
				lCreditBuildObj.put("expiryDate",lCreditObj.getExpiryDate());
				lCreditBuildObj.put("beneficaryAddress",lCreditObj.getBeneficaryAddress());
				lCreditBuildObj.put("beneficaryContactPerson",lCreditObj.getBeneficaryContactPerson());
				lCreditBuildObj.put("beneficaryContactNumber",lCreditObj.getBeneficaryContactNumber());
				lCreditBuildObj.put("accountType",lCreditObj.getAccountType());
				lCreditBuildObj.put("chargeCollectionAccount",lCreditObj.getChargeCollectionAccount());
				lCreditBuildObj.put("tolerance",lCreditObj.getTolerance());
				lCreditBuildObj.put("paymentMode",lCreditObj.getPaymentMode());
				lCreditBuildObj.put("transferrableCredit",lCreditObj.getTransferrableCredit());
				lCreditBuildObj.put("redClauseLc",lCreditObj.getRedClauseLc());
				lCreditBuildObj.put("requestCreditConfirmation",lCreditObj.getRequestCreditConfirmation());
				lCreditBuildObj.put("goodsDescription",lCreditObj.getGoodsDescription());
				lCreditBuildObj.put("shippmentDate",lCreditObj.getShippmentDate());								
				lCreditBuildObj.put("beneficarySwiftCode",lCreditObj.getBeneficarySwiftCode());
				lCreditBuildObj.put("beneficaryBankName",lCreditObj.getBeneficaryBankName());
				lCreditBuildObj.put("beneficaryBankAddress",lCreditObj.getBeneficaryBankAddress());
				lCreditBuildObj.put("shippmentDelivery",lCreditObj.getShippmentDelivery());
				lCreditBuildObj.put("shippmentPort",lCreditObj.getShippmentPort());
				lCreditBuildObj.put("shippmentPartialDelivery",lCreditObj.getShippmentPartialDelivery());
				lCreditBuildObj.put("shippmentIncoterm",lCreditObj.getShippmentIncoterm());
				lCreditBuildObj.put("shippmentIncotermOther",lCreditObj.getShippmentIncotermOther());
				lCreditBuildObj.put("shippmentInsurance",lCreditObj.getShippmentInsurance());
				lCreditBuildObj.put("shippmentInsuranceApplicant",lCreditObj.getShippmentInsuranceApplicant());
				lCreditBuildObj.put("shippmentDocument",lCreditObj.getShippmentDocument());
				lCreditBuildObj.put("shippmentDocumentOther",lCreditObj.getShippmentDocumentOther());
				lResponse.put("letterDetails",lCreditBuildObj);
				
				Query lCreditDocuments=gEntityManager.createNamedQuery("TradeFinanceLetterofCreditsDocuments.Select.Parent");
				lCreditDocuments.setParameter("Param1",lReferenceNumber);
						
				List lCreditList=lCreditDocuments.getResultList();
				int lCreditSize=lCreditList.size();
						
				LOG.debug("query response length : "+lCreditSize);
						
				if(lCreditSize>0)
				{
					JSONArray lCreditsDocArray=new JSONArray();
					for(int i=0;i<lCreditSize;i++)
					{
						TradeFinanceLetterofCreditsDocuments lCreditsDocObj =new TradeFinanceLetterofCreditsDocuments();
						lCreditsDocObj=(TradeFinanceLetterofCreditsDocuments)lCreditList.get(i);
						JSONObject lCreditsDocBuildObj =new JSONObject();
						lCreditsDocBuildObj.put("referenceNumber",lCreditsDocObj.getReferenceNumber());
						lCreditsDocBuildObj.put("corporateId",lCreditsDocObj.getCorporateId());
						lCreditsDocBuildObj.put("userId",lCreditsDocObj.getUserId());
						lCreditsDocBuildObj.put("documentType",lCreditsDocObj.getDocumentType());
						lCreditsDocBuildObj.put("filename",lCreditsDocObj.getFilename());
						lCreditsDocArray.put(i,lCreditsDocBuildObj);
					}
					lResponse.put("letterDocumentsLists",lCreditsDocArray);
				}
				else
				{
					LOG.debug("no records found in tb_dbmi_corp_letter_credit_documents");
				}
				lResponse.put("Status",true);
			}
			else
			{
				LOG.debug("no records found in tb_dbmi_corp_letter_credit");
				lResponse.put("Status",false);
			}
		}
		else if(gTransactionReq.has("addLetterDetails"))
		{
			boolean status=true;
			try{
			
			LOG.debug("inside addLetterDetails condition");
			TradeFinanceLetterofCredits lCreditObj =new TradeFinanceLetterofCredits();
			JSONObject lNode =new JSONObject();
			lNode=gTransactionReq.getJSONObject("addLetterDetails");
			String lReferenceNumber=lNode.getString("referenceNumber");
			LOG.debug("Reference Number :::"+lReferenceNumber);
			lCreditObj.setReferenceNumber(lReferenceNumber);
			String lCorporateId=lNode.getString("corporateId");
			lCreditObj.setCorporateId(lCorporateId);
			String lUserId=lNode.getString("userId");
			lCreditObj.setUserId(lUserId);
			String lStatus=lNode.getString("status");
			lCreditObj.setStatus(lStatus);
			String lBenfComName=lNode.getString("beneficaryCompanyName");
			lCreditObj.setBeneficaryCompanyName(lBenfComName);
			String lBenfAdd=lNode.getString("beneficaryAddress");
			lCreditObj.setBeneficaryAddress(lBenfAdd);
			String lBenfConPerson=lNode.getString("beneficaryContactPerson");
			lCreditObj.setBeneficaryContactPerson(lBenfConPerson);
			String lBenfConNumber=lNode.getString("beneficaryContactNumber");
			lCreditObj.setBeneficaryContactNumber(lBenfConNumber);
			String lCurrency=lNode.getString("currency");
			lCreditObj.setCurrency(lCurrency);
			BigDecimal lAmount=new BigDecimal(lNode.getString("amount"));
			lCreditObj.setAmount(lAmount);
			String laccountType=lNode.getString("accountType");
			lCreditObj.setAccountType(laccountType);
			String lchargeCollectionAccount=lNode.getString("chargeCollectionAccount");
			lCreditObj.setChargeCollectionAccount(lchargeCollectionAccount);
			String ltolerance =lNode.getString("tolerance");
			lCreditObj.setTolerance(ltolerance);
			String lpaymentMode=lNode.getString("paymentMode");
			lCreditObj.setPaymentMode(lpaymentMode);
			String ltransferrableCredit=lNode.getString("transferrableCredit");
			lCreditObj.setTransferrableCredit(ltransferrableCredit);
			lCreditObj.setRedClauseLc(lNode.getString("redClauseLc"));
			String lexpDate=lNode.getString("expiryDate");
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			Date lexpiryDate = sdf.parse(lexpDate);
			lCreditObj.setExpiryDate(lexpiryDate);
			lCreditObj.setShippmentDate(sdf.parse(lNode.getString("shippmentDate")));
			lCreditObj.setRequestCreditConfirmation(lNode.getString("requestCreditConfirmation"));
			lCreditObj.setGoodsDescription(lNode.getString("goodsDescription"));
			lCreditObj.setBeneficarySwiftCode(lNode.getString("beneficarySwiftCode"));
			lCreditObj.setBeneficaryBankName(lNode.getString("beneficaryBankName"));
			lCreditObj.setBeneficaryBankAddress(lNode.getString("beneficaryBankAddress"));
			lCreditObj.setShippmentDelivery(lNode.getString("shippmentDelivery"));
			lCreditObj.setShippmentPort(lNode.getString("shippmentPort"));
			lCreditObj.setShippmentPartialDelivery(lNode.getString("shippmentPartialDelivery"));
			lCreditObj.setShippmentIncoterm(lNode.getString("shippmentIncoterm"));
			lCreditObj.setShippmentIncotermOther(lNode.getString("shippmentIncotermOther"));
			lCreditObj.setShippmentInsurance(lNode.getString("shippmentInsurance"));
			lCreditObj.setShippmentInsuranceApplicant(lNode.getString("shippmentInsuranceApplicant"));								
			lCreditObj.setShippmentDocument(lNode.getString("shippmentDocument"));
			lCreditObj.setShippmentDocumentOther(lNode.getString("shippmentDocumentOther"));
			
			try{
				gEntityManager.getTransaction().begin();
				}catch(Exception pEx)
				{
					status=false;
					gEntityManager.getTransaction().rollback();
					LOG.error("letter error "+pEx.getMessage());
					LOG.error("Error "+pEx.getStackTrace());
					lResponse.put("Status",false);
					throw pEx;
				}
				
				try{
					gEntityManager.persist(lCreditObj);
				}	
				catch(Exception pEx)
				{
					status=false;
					LOG.error("letter error in persisting "+pEx.getMessage());
					LOG.error("Error "+pEx.getStackTrace());
					lResponse.put("Status",false);
					throw pEx;
				}
				

				try{
					gEntityManager.getTransaction().commit();
					if(gTransactionReq.has("addLetterDocumentsLists"))
					{
						try{
						LOG.debug("inside addLetterDocumentsLists condition");
						JSONArray lDocNode=new JSONArray();
						lDocNode=gTransactionReq.getJSONArray("addLetterDocumentsLists");
						int lDocSize=lDocNode.length();
						LOG.debug("lDocSize  ---->"+lDocSize);
						if(lDocSize>0)
						{
							// each document is stored in its own transaction
							for (int i=0;i<lDocSize;i++)
							{
								TradeFinanceLetterofCreditsDocuments lCreditDocObj =new TradeFinanceLetterofCreditsDocuments();
								JSONObject lobj=new JSONObject();
								lobj=lDocNode.getJSONObject(i);
								LOG.debug("doc ref  ---->"+lobj.getString("referenceNumber"));
								LOG.debug("doc doc type  ---->"+lobj.getString("documentType"));
								lCreditDocObj.setReferenceNumber(lobj.getString("referenceNumber"));
								lCreditDocObj.setCorporateId(lobj.getString("corporateId"));
								lCreditDocObj.setUserId(lobj.getString("userId"));
								lCreditDocObj.setDocumentType(lobj.getString("documentType"));
								lCreditDocObj.setFilename(lobj.getString("filename"));

								try{
								gEntityManager.getTransaction().begin();
								}catch(Exception pEx)
									{
										status=false;
										gEntityManager.getTransaction().rollback();
										LOG.error("letter doc tra error "+pEx.getMessage());
										LOG.error("Error "+pEx.getStackTrace());
										lResponse.put("Status",false);
										throw pEx;
									}
								
								try{
									gEntityManager.persist(lCreditDocObj);
								}	
								catch(Exception pEx)
								{
									status=false;
									LOG.error("letter doc error in persisting "+pEx.getMessage());
									LOG.error("Error "+pEx.getStackTrace());
									lResponse.put("Status",false);
									throw pEx;
								}

								try{
									gEntityManager.getTransaction().commit();
								}	
								catch(Exception pEx)
								{
									status=false;
									LOG.error("letter doc error in commiting "+pEx.getMessage());
									LOG.error("Error "+pEx.getStackTrace());
									lResponse.put("Status",false);
									throw pEx;
								}
							}
						}
						}catch(Exception pEx)
						{
							status=false;
							LOG.error("Generic error "+pEx.getMessage());
							LOG.error("Error "+pEx.getStackTrace());
							lResponse.put("Status",false);
							throw pEx;
						}
					}
				}	
				catch(Exception pEx)
				{
					status=false;
					LOG.error("letter error in commiting "+pEx.getMessage());
					LOG.error("Error "+pEx.getStackTrace());
					lResponse.put("Status",false);
					throw pEx;
				}

					}catch(Exception pEx)
					{
						status=false;
						LOG.error("Generic error "+pEx.getMessage());
						LOG.error("Error "+pEx.getStackTrace());
						lResponse.put("Status",false);
						throw pEx;
					}	
		}
		return lResponse;
	}
}
