package com.obrorex.digitalbank;

import com.obdatro.obrorex.json.JSONObject;
import com.obdatro.obrorex.logging.Logger;
import com.obdatro.obrorex.logging.LoggerFactory;
import com.obdatro.obrorex.message.Message;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.persistence.EntityManager;

public class fundsTransferImpl implements QueryHandler
{
	private final static Logger LOG = LoggerFactory.getLoggerFactory().getFrameWorksLogger("com.obdatro.obrorex.rest",QueryImpl.class.toString());
	
	 public JSONObject execute(Message pMessage, EntityManager gEntityManager) throws Exception 
	 {
		LOG.debug("inside fundsTransferImpl");
		JSONObject gTransactionReq = new JSONObject();
		JSONObject lResponse = new JSONObject();
		boolean status = true;
		String lTxnId="";

		gTransactionReq=pMessage.getRequestObject().getRequestJson();
		if(gTransactionReq.has("fundsTransferDetails"))
		{
			try{
				LOG.debug("inside FundsTransferDetails condition");
				fundsTransfer lFT=new fundsTransfer();
				JSONObject lNode =new JSONObject();
				lNode=gTransactionReq.getJSONObject("fundsTransferDetails");
				String lFromAccount=lNode.getString("fromAccount");
				LOG.debug("From Account Number :::"+lFromAccount);
				lFT.setFromAccount(lFromAccount);
				String lToAccount=lNode.getString("toAccount");
				LOG.debug("To Account Number :::"+lToAccount);
				lFT.setToAccount(lToAccount);
				String lTransferType=lNode.getString("transferType");
				LOG.debug("Transfer Type :::"+lTransferType);
				lFT.setTransferType(lTransferType);
				String lTxnDesc=lNode.getString("txnDesc");
				LOG.debug("Description :::"+lTxnDesc);
				lFT.setTxnDesc(lTxnDesc);
				BigDecimal lAmount=new BigDecimal(lNode.getString("amount"));
				LOG.debug("Amount :::"+lAmount);
				lFT.setAmount(lAmount);
				String lCurrency=lNode.getString("currency");
				LOG.debug("Currency :::"+lCurrency);
				lFT.setCurrency(lCurrency);
				Date lTxnDate=new Date();
				LOG.debug("Txn date :::"+lTxnDate);
				lFT.setTxnDate(lTxnDate);
				String lBeneficiaryId=lNode.getString("beneficiaryId");
				LOG.debug("Beneficiary Id :::"+lBeneficiaryId);
				lFT.setBeneficiaryId(lBeneficiaryId);
				lTxnId=generateTxnId(lTransferType);
				LOG.debug("Txn Id :::"+lTxnId);
				lFT.setTxnId(lTxnId);

				try{
					gEntityManager.getTransaction().begin();
				}catch(Exception pEx)
					{
						status=false;
						gEntityManager.getTransaction().rollback();
						LOG.error("Transaction error "+pEx.getMessage());
						LOG.error("Error "+pEx.getStackTrace());
						lResponse.put("Status",false);
						throw pEx;
					}
				
				try{
					gEntityManager.persist(lFT);
				}	
				catch(Exception pEx)
				{
					status=false;
					LOG.error("Transaction error in persisting "+pEx.getMessage());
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
					LOG.error("Transaction error in commiting "+pEx.getMessage());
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

		if(!status)
		{
			lResponse.put("Status",false);
		}else
		{
			JSONObject lRespObj=new JSONObject();
			lRespObj.put("txnId",lTxnId);
			lResponse.put("fundsTransferResp",lRespObj);
			lResponse.put("Status",true);
		}

	
		return lResponse;
	}

	
	// transaction id is the transfer type followed by the current timestamp
	static String generateTxnId(String pType)
	{
		String lKey="";
		Date lDate=new Date();
		SimpleDateFormat lFormat=new SimpleDateFormat("yyyyMMddhhmmss");
		String lFormattedDate=lFormat.format(lDate);
		lKey=pType+lFormattedDate;

		return lKey;
	}

	
}
