/*
 * Streams the first sheet of an .xlsx file into upload records for one corporate and template. The
 * template's JSON column definition maps header names to database columns. The event-based sheet
 * reader calls startRow, cell and endRow for each row. Row 0 is treated as the header: its cells
 * are matched to the definition, and the file is skipped if any defined column is missing. Each
 * later row becomes one UNAPPROVED record, whose fields are set through reflective setters. All
 * records are persisted in a single transaction, which is committed only after the whole sheet has
 * been read.
 */
package com.obrorex.digitalbank.fileupload;

import com.obdatro.obrorex.dbutils.DBUtils;
import com.obdatro.obrorex.logging.Logger;
import com.obdatro.obrorex.logging.LoggerFactory;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.text.ParseException;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.persistence.EntityManager;
import javax.persistence.EntityTransaction;
import javax.persistence.FlushModeType;
import javax.persistence.Query;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.apache.poi.openxml4j.opc.OPCPackage;
import org.apache.poi.openxml4j.opc.PackageAccess;
import org.apache.poi.xssf.eventusermodel.ReadOnlySharedStringsTable;
import org.apache.poi.xssf.eventusermodel.XSSFReader;
import org.apache.poi.xssf.eventusermodel.XSSFSheetXMLHandler;
import org.apache.poi.xssf.model.StylesTable;
import org.apache.poi.xssf.usermodel.XSSFComment;
import org.json.JSONException;
import org.json.JSONObject;
import org.xml.sax.ContentHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

public class ImportExcel {
    
    private static final Logger LOG = LoggerFactory.getLoggerFactory().getFrameWorksLogger("com.obdatro.obrorex.rest", UploadFile.class.toString());
    
    /**
     * Returns false on any failure, including a failed parse, instead of throwing. The elapsed
     * time is logged only when the import succeeds.
     */
    public boolean readFile(String pCorporateId, String pUserId, String pTemplateId, String pFilePath) throws JSONException, ParseException {
        try {
            Long startTime = System.nanoTime();
            File excelFile = new File(pFilePath);
            boolean lStatus = parseExcel(excelFile, pTemplateId, pCorporateId, pUserId);
            if (!lStatus) {
                return false;
            }
            long timeElapsed = System.nanoTime() - startTime;
            LOG.debug("Total time taken - " + timeElapsed + " nanosecs");
        } catch (Exception ex) {
            LOG.error("Exception :::: " + ex.getMessage());
            return false;
        }
        return true;
    }
    /**
     * Returns the parsed template JSON, whose keys are source header names and whose values are
     * objects with a "dbcolumn" entry. If the query returns several rows, the last one wins. On
     * any error it returns an empty object (a non-numeric template id, for example). The one
     * exception is a template that fails to parse after an earlier row was read; in that case the
     * earlier row's object is returned.
     */
    private JSONObject getColumnDefinition(String pTemplateId, String pCorporateId) throws JSONException {
        LOG.debug("Get column definition for :: " + pTemplateId);
        String lTemplate;
        JSONObject lJsonObj = new JSONObject();
        EntityManager lEm = DBUtils.getEntityManager("obrorex-domain");
        try {
            Query lQuery = lEm.createNamedQuery("TbDbmiCorpFileTemplate.findByTemplateId");
            lQuery.setParameter("corporateId", pCorporateId);
            lQuery.setParameter("templateId", Integer.parseInt(pTemplateId));
            List lResultList = lQuery.getResultList();
            Iterator lResultIter = lResultList.iterator();
            LOG.debug("Column def length :: " + lResultList.size());
            while (lResultIter.hasNext()) {
                TbDbmiCorpFileTemplate lTbDbmiCorpFileTemplate = (TbDbmiCorpFileTemplate) lResultIter.next();
                lTemplate = lTbDbmiCorpFileTemplate.getTemplate();
                lJsonObj = new JSONObject(lTemplate);
                LOG.debug("Template :: " + lJsonObj.toString());
            }

        } catch (Exception pEx) {
            LOG.error("Exception :::: " + pEx.getLocalizedMessage());           
        } finally {
            lEm.close();
        }
        return lJsonObj;
    }
    
    /**
     * Opens the workbook read-only and hands only the first sheet's XML stream to processSheet.
     * Shared strings and styles are loaded so the handler can resolve cell text.
     */
    private boolean parseExcel(File file,String lTemplateId,String pCorporateId, String pUserId) throws IOException {
        OPCPackage lContainer = null;
        boolean lStatus = false;
        InputStream lStream = null;
        try {
            String lPath = file.getAbsolutePath();
            lContainer = OPCPackage.open(lPath, PackageAccess.READ);
            LOG.debug("Reading from " + lPath);
            ReadOnlySharedStringsTable strings = new ReadOnlySharedStringsTable(lContainer);
            XSSFReader xssfReader = new XSSFReader(lContainer);
            StylesTable styles = xssfReader.getStylesTable();
            XSSFReader.SheetIterator iter = (XSSFReader.SheetIterator) xssfReader.getSheetsData();
            // Only the first sheet is read. Any further sheets in the workbook are ignored.
            lStream = iter.next();   
            lStatus = processSheet(styles, strings, lStream, lTemplateId, lPath, pCorporateId, pUserId);
        } catch (Exception e) {
            LOG.error("Exception :::: " + e.getLocalizedMessage());
            lStatus = false;
        }

        // The stream and package are closed after both success and a caught exception. An
        // IOException from closing propagates to readFile, which turns it into false.
        if (lStream != null) {
            lStream.close();
        }
        if (lContainer != null) {
            lContainer.close();
        }
        return lStatus;
    }

    /**
     * Returns true only if the sheet parsed without error, the transaction was not marked
     * rollback-only, and at least one row was stored. One entity manager and transaction span the
     * whole parse.
     */
    private boolean processSheet(StylesTable styles,
            ReadOnlySharedStringsTable strings, InputStream sheetInputStream,String pTemplateId, String pPath,
            String pCorporateId, String pUserId) throws IOException, SAXException, JSONException {
        InputSource sheetSource = new InputSource(sheetInputStream);
        SAXParserFactory saxFactory = SAXParserFactory.newInstance();
        // the sheet handler matches elements by their namespace
        saxFactory.setNamespaceAware(true);
        EntityManager lEm = DBUtils.getEntityManager("obrorex-domain");
        try {
            // Sheet XML never needs a DOCTYPE; rejecting it blocks external entities
            saxFactory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            SAXParser saxParser = saxFactory.newSAXParser();
            XMLReader sheetParser = saxParser.getXMLReader();
            // Maps header cell references to database columns, for example "B1" to that header's
            // dbcolumn. It is filled only while row 0 is read.
            Map lColumnMap = new HashMap();
            // Holds database column to cell value for the current row only. It is cleared at each
            // startRow.
            Map lInsertMap = new HashMap();
            //Add Total records which we will need to determine how many records were processed
            Map lTotalRecords = new HashMap();
            EntityTransaction lTxn = lEm.getTransaction();
            lTxn.begin();
            // With COMMIT flush mode, pending inserts are written only at an explicit flush or at
            // commit, not before queries.
            lEm.setFlushMode(FlushModeType.COMMIT);
            int lBatchSize = 100;
            lTotalRecords.put("TOTAL", 0);

            // An empty definition makes the header check pass trivially. However, no cells get
            // mapped, so nothing is stored and the method returns false.
            JSONObject lColumnDefObj = getColumnDefinition(pTemplateId, pCorporateId);
            Map lHeaderMatched = new HashMap();
            // MATCHED starts true and is set false by the header check in endRow. Once false,
            // every later callback does nothing, so the rest of the file is ignored.
            lHeaderMatched.put("MATCHED", true);
            ContentHandler handler = new XSSFSheetXMLHandler(
                    styles, strings, new XSSFSheetXMLHandler.SheetContentsHandler() {

                        // lCurrRow is the zero-based row index set in startRow. lTotalBatch counts
                        // persists since the last flush. lStartReadTime is set in startRow but is
                        // not read anywhere.
                        int lCurrRow = 0;
                        int lTotalBatch = 0;
                        Long lStartReadTime;

                        @Override
                        public void startRow(int i) {
                            if ((boolean) lHeaderMatched.get("MATCHED")) {
                                lCurrRow = i;
                                lInsertMap.clear();
                                lStartReadTime = System.nanoTime();
                            } else if (i == 2) {
                                LOG.debug("File " + pPath + " of " + pTemplateId + " will be skipped");
                            }
                        }

                        @Override
                        public void cell(String pColumn, String pColumnVal, XSSFComment xssfc) {
                            if ((boolean) lHeaderMatched.get("MATCHED")) {
                                // Row index 0 is the header. Its text is compared
                                // case-insensitively to each template key. A header equal to
                                // several keys that differ only in case maps to the dbcolumn of
                                // the last match.
                                if (lCurrRow == 0) {
                                    //TODO: Right now assuming that header row is always 1 
                                    String lColumnVal = pColumnVal.toUpperCase();
                                    Iterator lColumnDefIterator = lColumnDefObj.keys();
                                    //Iterate over uploaded file headers and database column definitions to find match with header in DB
                                    while (lColumnDefIterator.hasNext()) {
                                        String lColumnName = (String) lColumnDefIterator.next();
                                        // An empty key in the definition never matches a header.
                                        // It is skipped here.
                                        if (lColumnName.equals("")) {
                                            continue;
                                        }
                                        String lColumnNameUpper = lColumnName.toUpperCase();

                                        if (lColumnNameUpper.equals(lColumnVal)) {
                                            //Column header found, so map it
                                            LOG.debug("Column found = " + pColumnVal);
                                            try {
                                                JSONObject lColumnDetailsObj = lColumnDefObj.getJSONObject(lColumnName);
                                                String lDbColumnName = lColumnDetailsObj.getString("dbcolumn");
                                                lColumnMap.put(pColumn, lDbColumnName);
                                            } catch (JSONException ex) {
                                                LOG.error("Exception :::: " + ex);
                                            }
                                        }
                                    }
                                } else {
                                    // This strips the row digits from the cell reference, so "C17"
                                    // becomes "C". Then "1" is appended to find the header cell of
                                    // the same column. Columns without a matching header are
                                    // dropped.
                                    String lColumnIndex = "";
                                    for (int i = 0; i < pColumn.length(); i++) {
                                        char lChar = pColumn.charAt(i);
                                        if (Character.isAlphabetic(lChar)) {
                                            lColumnIndex = lColumnIndex + lChar;
                                        }
                                    }
                                    String lDBColumnName = (String) lColumnMap.get(lColumnIndex + "1");
                                    if (lDBColumnName != null) {
                                        //column map holds header cell -> db column (e.g. A1 -> its db column),
                                        //insert map holds db column -> value of the current row's cell
                                        lInsertMap.put(lDBColumnName, pColumnVal);
                                    }
                                }
                            }
                        }

                        @Override
                        public void endRow(int i) {
                            if ((boolean) lHeaderMatched.get("MATCHED")) {
                                // For each definition entry, its dbcolumn must appear among the
                                // mapped header columns. One missing column is enough to set
                                // MATCHED false. Entries without a "dbcolumn" are silently passed
                                // over.
                                if (lCurrRow == 0) {
                                    //Verify that upload columns match with what is required. If not, log it and skip the rest of the file
                                    Iterator lColumnDefIterator = lColumnDefObj.keys();
                                    while (lColumnDefIterator.hasNext()) {
                                        String lColumnName = (String) lColumnDefIterator.next();
                                        JSONObject lColumnDetailsObj;
                                        try {
                                            lColumnDetailsObj = lColumnDefObj.getJSONObject(lColumnName);
                                            String lDbColumnName = lColumnDetailsObj.getString("dbcolumn");
                                            Iterator lColumnMapIterator = lColumnMap.keySet().iterator();
                                            Boolean lMatched = false;
                                            while (lColumnMapIterator.hasNext()) {
                                                String lAvailableColumnName = (String) lColumnMap.get(lColumnMapIterator.next());
                                                if (lDbColumnName.equals(lAvailableColumnName)) {
                                                    lMatched = true;
                                                }
                                            }
                                            if (!lMatched) {
                                                LOG.error("Column " + lColumnName + " not found in " + pPath + ". Please correct the file and re-upload");
                                                lHeaderMatched.put("MATCHED", false);
                                            }
                                        } catch (JSONException ex) {
                                        }
                                    }
                                }
                                // The i > 0 check keeps the header row from being stored. A data
                                // row whose cells all fall outside the mapped columns produces no
                                // record.
                                if (i > 0 && lInsertMap.size() > 0) { // Store the data collected for this row once the row ends
                                    Iterator lInsertIterator = lInsertMap.entrySet().iterator();
                                    TbDbmiCorpUploadMaster lTbDbmiCorpUploadMaster = new TbDbmiCorpUploadMaster();
                                    lTbDbmiCorpUploadMaster.setCorporateId(pCorporateId);
                                    lTbDbmiCorpUploadMaster.setTemplateId(pTemplateId);
                                    lTbDbmiCorpUploadMaster.setUploadDate(new Date());
                                    lTbDbmiCorpUploadMaster.setUploadedBy(pUserId);
                                    lTbDbmiCorpUploadMaster.setStatus("UNAPPROVED");
                                    while (lInsertIterator.hasNext()) {
                                        Map.Entry lSet = (Map.Entry) lInsertIterator.next();
                                        String lDbColumn = (String) lSet.getKey();
                                        String lValue = (String) lSet.getValue();
                                        lDbColumn = lDbColumn.trim();
                                        lValue = lValue.trim();
                                        // The first character of the dbcolumn is replaced by "C"
                                        // to form the setter suffix. A dbcolumn "x12" becomes
                                        // setC12(String). Values are trimmed before being set.
                                        lDbColumn = "C" + lDbColumn.substring(1, lDbColumn.length());
                                        try {
                                            Method lCurrMethod
                                                    = lTbDbmiCorpUploadMaster.getClass().getDeclaredMethod("set" + lDbColumn,
                                                            new Class[]{String.class});
                                            // If no setter with that name exists, or the call
                                            // fails, only that field is left unset. The row is
                                            // still persisted.
                                            lCurrMethod.invoke(lTbDbmiCorpUploadMaster, new Object[]{lValue});
                                        } catch (Exception ex) {
                                            LOG.error("Exception :::: " + ex);
                                        }
                                    }
                                    try {
                                        lEm.persist(lTbDbmiCorpUploadMaster);
                                        lTotalBatch++;
                                        // the whole sheet is one transaction; each batch only leaves the persistence context
                                        if (lTotalBatch > 1 && (lTotalBatch % lBatchSize) == 0) {
                                            lEm.flush();
                                            lEm.clear();
                                            lTotalBatch = 0;
                                        }
                                        // TOTAL counts only rows whose persist or flush did not
                                        // throw.
                                        lTotalRecords.put("TOTAL", (int)lTotalRecords.get("TOTAL") + 1);
                                    } catch (Exception pEx) {
                                        // The row is logged and skipped. If the failure also
                                        // marked the transaction rollback-only, the whole sheet
                                        // fails after parsing.
                                        LOG.error("Exception :::: Skipping row as data is incorrect in row " + i);
                                        LOG.error("Exception :::: " + pEx.getStackTrace());
                                    }

                                }

                            }
                        }

                        @Override
                        public void headerFooter(String text, boolean isHeader, String tag) {
                            LOG.debug("In header/footer");
                        }
                    }, false);

            sheetParser.setContentHandler(handler);
            // Parsing drives all the handler callbacks synchronously. By the time this returns,
            // every row has been handled.
            sheetParser.parse(sheetSource);
            // a row that could not be stored leaves the transaction to roll back, so the sheet fails
            if (lTxn.getRollbackOnly()) {
                return false;
            }
            lTxn.commit();
            LOG.debug("Total records processed = " + lTotalRecords.get("TOTAL"));
            // Commit happens before this count is checked. A sheet with only a header, or one
            // skipped for missing columns, commits nothing and returns false.
            return (int)lTotalRecords.get("TOTAL") >= 1;
        } catch (ParserConfigurationException e) {
            LOG.error("Exception :::: " + e);
            return false;
        }catch (Exception e) {
            LOG.error("Exception :::: " + e);
            return false;
        }
        finally {
            // a sheet that failed part way keeps none of its rows
            if (lEm.getTransaction().isActive()) {
                lEm.getTransaction().rollback();
            }
            lEm.close();
        }
    }

}
