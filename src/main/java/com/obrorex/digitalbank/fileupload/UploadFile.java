/*
 * Dispatches a routed REST message for corporate file-upload work: it reads importFunction from
 * the request JSON and, matching it without regard to case, builds a fresh handler for import,
 * summary, authorisation, moving to the final table, templates, invoices or SCF parties. Each
 * branch writes the handler's JSON result, or a {"status": boolean} wrapper, into the message's
 * response object. Any exception inside the dispatch is logged and turned into a {"status": false}
 * response rather than thrown. A function name that matches no branch leaves the response as it
 * was.
 */
package com.obrorex.digitalbank.fileupload;

import com.obdatro.obrorex.iface.ExternalServicesRouter;
import com.obdatro.obrorex.json.JSONObject;
import com.obdatro.obrorex.logging.Logger;
import com.obdatro.obrorex.logging.LoggerFactory;
import com.obdatro.obrorex.message.Message;
import com.obdatro.obrorex.utils.ExternalServicesRouterException;

import org.apache.camel.InvalidPayloadException;
import org.apache.camel.spring.SpringCamelContext;
import org.apache.commons.httpclient.URIException;

public class UploadFile extends ExternalServicesRouter {

    /**
     * The logger is registered under the frameworks category with the class's toString, which for
     * a Class carries a "class " prefix before the full name.
     */
    private static final Logger LOG = LoggerFactory.getLoggerFactory().getFrameWorksLogger("com.obdatro.obrorex.rest",
                    UploadFile.class.toString());

    @Override
    public void serviceRequestDispatcher(Message pMessage, SpringCamelContext context)
                    throws ExternalServicesRouterException, InvalidPayloadException, ClassNotFoundException, URIException {

        // Stays false unless the Import, Authorise or MoveToFinalTable branch sets it from its
        // handler.
        boolean lStatus = false;

        LOG.debug("Header Details : " + pMessage.getHeader());

        // Everything each branch needs is read from this one request JSON, so the header is used
        // only for the debug log.
        JSONObject lReqJson = pMessage.getRequestObject().getRequestJson();
        LOG.debug("Request Body Details : " + lReqJson);
        try 
            {
                String lImportFunction = lReqJson.getString("importFunction");

                // Comparison ignores case, so "import" or "IMPORT" both select this branch.
                if (lImportFunction.equalsIgnoreCase("Import"))
                {
                    String lCorporateId = lReqJson.getString("corporateId");
                    String luserId = lReqJson.getString("userId");
                    String ltemplateId = lReqJson.getString("templateId");
                    String lfilePath = lReqJson.getString("filePath");

                    ImportExcel lImportExcel = new ImportExcel();
                    // The handler's boolean result is wrapped as {"status": result} instead of
                    // being returned directly.
                    lStatus = lImportExcel.readFile(lCorporateId, luserId, ltemplateId, lfilePath);

                    JSONObject lRespObj = new JSONObject();
                    lRespObj.put("status", lStatus);
                    pMessage.getResponseObject().setResponseJson(lRespObj);
                }
                else if (lImportFunction.equalsIgnoreCase("Summary"))
                {
                    ImportSummary lImportSummary = new ImportSummary();
                    String lCorporateId = lReqJson.getString("corporateId");
                    String ltemplateId = lReqJson.getString("templateId");

                    // The summary handler's JSON is passed back unchanged, with no status wrapper.
                    JSONObject lJsonResp = lImportSummary.getImportSummary(lCorporateId,ltemplateId);
                    pMessage.getResponseObject().setResponseJson(lJsonResp);
                }
                else if (lImportFunction.equalsIgnoreCase("Authorise"))
                {
                    ImportAuthorisation lImportAuthorisation = new ImportAuthorisation();
                    // The whole request JSON goes to the handler, so it reads its own keys.
                    lStatus = lImportAuthorisation.authoriseImport(lReqJson);

                    JSONObject lRespObj = new JSONObject();
                    lRespObj.put("status", lStatus);
                    pMessage.getResponseObject().setResponseJson(lRespObj);
                }
                else if (lImportFunction.equalsIgnoreCase("MoveToFinalTable"))
                {
                    MoveToFinalTable lMoveToFinalTable = new MoveToFinalTable();
                    // This key is spelled Template_Type, unlike the camel-case keys used by the
                    // other branches.
                    String lTemplateType = lReqJson.getString("Template_Type");
                    lStatus = lMoveToFinalTable.moveToFinalTable(lReqJson, lTemplateType);

                    JSONObject lRespObj = new JSONObject();
                    lRespObj.put("status", lStatus);
                    pMessage.getResponseObject().setResponseJson(lRespObj);
                }
                else if (lImportFunction.equalsIgnoreCase("TemplateSummary"))
                {
                    SupplyChainTemplateImpl lSupplyChainTemplateImpl = new SupplyChainTemplateImpl();
                    JSONObject lJsonResp = new JSONObject();
                    // The sub-action is chosen by which key is present; tbDbmiCorpFileTemplate is
                    // checked first, so a request carrying both keys lists templates, and a
                    // request carrying neither gets an empty object.
                    if (lReqJson.has("tbDbmiCorpFileTemplate"))
                    {
                        lJsonResp = lSupplyChainTemplateImpl.getTemplates(lReqJson);
                    }
                    else if (lReqJson.has("addTemplateDetails"))
                    {
                        lJsonResp = lSupplyChainTemplateImpl.addTemplate(lReqJson);
                    }
                    pMessage.getResponseObject().setResponseJson(lJsonResp);
                }
                else if (lImportFunction.equalsIgnoreCase("InvoiceSummary"))
                {
                    InvoiceDetailsImpl lInvoiceDetailsImpl = new InvoiceDetailsImpl();
                    JSONObject lJsonResp = lInvoiceDetailsImpl.getInvoices(lReqJson);
                    pMessage.getResponseObject().setResponseJson(lJsonResp);
                }
                else if (lImportFunction.equalsIgnoreCase("SCFParty"))
                {
                    SCFPartySummaryImpl scfPartySummaryImpl = new SCFPartySummaryImpl();
                    JSONObject lJsonResp = new JSONObject();
                    // Checked in order list, add, modify; only the first key found runs, and none
                    // of them yields an empty object.
                    if (lReqJson.has("tbDbmiCorpScfParty"))
                    {
                    lJsonResp = scfPartySummaryImpl.getPartySummary(lReqJson);
                    }
                    else if (lReqJson.has("NewParty"))
                    {
                        lJsonResp = scfPartySummaryImpl.addSCFParty(lReqJson);
                    }
                    else if (lReqJson.has("ModifyParty"))
                    {
                        lJsonResp = scfPartySummaryImpl.modifySCFParty(lReqJson);
                    }                    
                    pMessage.getResponseObject().setResponseJson(lJsonResp);
                }
            } 
            catch (Exception pEx) 
            {
                // Only the message is logged, not the stack trace; because nothing is rethrown,
                // the declared exceptions can escape only from the lines before the try.
                LOG.error("Exception :::: " + pEx.getLocalizedMessage());
                // This replaces whatever a branch may already have set, so the caller sees only
                // status false and cannot tell which step failed.
                pMessage.getResponseObject().setResponseJson(new JSONObject().put("status", false));
            }
       
    }
}
