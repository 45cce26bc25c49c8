/*
 * Describes a SOAP document-conversion service as a JAX-WS interface with seven operations, each
 * tied to an operation name, a SOAP action and request and response wrapper classes. Convert,
 * ApplyWatermark, ApplySecurity and ProcessChanges share one shape: they take the source file
 * bytes plus open options and conversion settings, and they return the resulting file bytes.
 * ProcessBatch maps processing options to batch results. GetConfiguration takes no argument.
 * GetDiagnostics takes an array of diagnostic request items. A service fault surfaces as that
 * operation's own checked exception, which carries the fault detail as a WebServiceFaultException
 * bean.
 */
package org.tempuri;

import com.seltatro.types._2009._10._06.ArrayOfDiagnosticRequestItem;
import com.seltatro.types._2009._10._06.BatchResults;
import com.seltatro.types._2009._10._06.Configuration;
import com.seltatro.types._2009._10._06.ConversionSettings;
import com.seltatro.types._2009._10._06.Diagnostics;
import com.seltatro.types._2009._10._06.OpenOptions;
import com.seltatro.types._2009._10._06.ProcessingOptions;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

import org.datacontract.schemas._2004._07.seltatro_documentconverter_webservice.ObjectFactory;

/**
 * This web service allows you to access the document conversion facilities of the Seltatro PDF Converter Service.
 */
@WebService(name = "DocumentConverterService", targetNamespace = "http://services.seltatro.com/2009/10/06")
@XmlSeeAlso({
        // JAXB adds the classes listed here to the context it builds for this interface. Types
        // reached only through these factories, such as a ConverterSpecificSettings subclass sent
        // in place of its base type, can then be bound. The first entry is the ObjectFactory
        // imported above, from the WebService data-contract package. Removing a factory from this
        // list can leave types from its package unknown when messages are marshalled or
        // unmarshalled.
        ObjectFactory.class,
        com.seltatro.types._2010._11._22.ObjectFactory.class,
        com.seltatro.types._2010._05._17.ObjectFactory.class,
        com.seltatro.types._2009._10._06.ObjectFactory.class,
        com.seltatro.services._2009._10._06.ObjectFactory.class,
        com.microsoft.schemas._2003._10.serialization.arrays.ObjectFactory.class,
        org.datacontract.schemas._2004._07.seltatro_documentconverter_webservice_data.ObjectFactory.class,
        com.microsoft.schemas._2003._10.serialization.ObjectFactory.class
})
public interface DocumentConverterService {


    /**
     * Converts the supplied file.
     *
     * @param sourceFile
     * @param openOptions
     * @param conversionSettings
     * @return returns byte[]
     * @throws DocumentConverterServiceConvertWebServiceFaultExceptionFaultFaultMessage
     */
    @WebMethod(operationName = "Convert", action = "http://services.seltatro.com/2009/10/06/DocumentConverterService/Convert")
    @WebResult(name = "ConvertResult", targetNamespace = "http://services.seltatro.com/2009/10/06")
    @RequestWrapper(localName = "Convert", targetNamespace = "http://services.seltatro.com/2009/10/06", className = "com.seltatro.services._2009._10._06.Convert")
    @ResponseWrapper(localName = "ConvertResponse", targetNamespace = "http://services.seltatro.com/2009/10/06", className = "com.seltatro.services._2009._10._06.ConvertResponse")
    public byte[] convert(
            @WebParam(name = "sourceFile", targetNamespace = "http://services.seltatro.com/2009/10/06")
            byte[] sourceFile,
            @WebParam(name = "openOptions", targetNamespace = "http://services.seltatro.com/2009/10/06")
            OpenOptions openOptions,
            @WebParam(name = "conversionSettings", targetNamespace = "http://services.seltatro.com/2009/10/06")
            ConversionSettings conversionSettings)
            throws DocumentConverterServiceConvertWebServiceFaultExceptionFaultFaultMessage;

    /**
     * Applies a watermark to the supplied file.
     *
     * @param sourceFile
     * @param openOptions
     * @param conversionSettings
     * @return returns byte[]
     * @throws DocumentConverterServiceApplyWatermarkWebServiceFaultExceptionFaultFaultMessage
     */
    @WebMethod(operationName = "ApplyWatermark", action = "http://services.seltatro.com/2009/10/06/DocumentConverterService/ApplyWatermark")
    @WebResult(name = "ApplyWatermarkResult", targetNamespace = "http://services.seltatro.com/2009/10/06")
    @RequestWrapper(localName = "ApplyWatermark", targetNamespace = "http://services.seltatro.com/2009/10/06", className = "com.seltatro.services._2009._10._06.ApplyWatermark")
    @ResponseWrapper(localName = "ApplyWatermarkResponse", targetNamespace = "http://services.seltatro.com/2009/10/06", className = "com.seltatro.services._2009._10._06.ApplyWatermarkResponse")
    public byte[] applyWatermark(
            @WebParam(name = "sourceFile", targetNamespace = "http://services.seltatro.com/2009/10/06")
            byte[] sourceFile,
            @WebParam(name = "openOptions", targetNamespace = "http://services.seltatro.com/2009/10/06")
            OpenOptions openOptions,
            @WebParam(name = "conversionSettings", targetNamespace = "http://services.seltatro.com/2009/10/06")
            ConversionSettings conversionSettings)
            throws DocumentConverterServiceApplyWatermarkWebServiceFaultExceptionFaultFaultMessage;

    /**
     * Applies security settings to the supplied file.
     *
     * @param sourceFile
     * @param openOptions
     * @param conversionSettings
     * @return returns byte[]
     * @throws DocumentConverterServiceApplySecurityWebServiceFaultExceptionFaultFaultMessage
     */
    @WebMethod(operationName = "ApplySecurity", action = "http://services.seltatro.com/2009/10/06/DocumentConverterService/ApplySecurity")
    @WebResult(name = "ApplySecurityResult", targetNamespace = "http://services.seltatro.com/2009/10/06")
    @RequestWrapper(localName = "ApplySecurity", targetNamespace = "http://services.seltatro.com/2009/10/06", className = "com.seltatro.services._2009._10._06.ApplySecurity")
    @ResponseWrapper(localName = "ApplySecurityResponse", targetNamespace = "http://services.seltatro.com/2009/10/06", className = "com.seltatro.services._2009._10._06.ApplySecurityResponse")
    public byte[] applySecurity(
            @WebParam(name = "sourceFile", targetNamespace = "http://services.seltatro.com/2009/10/06")
            byte[] sourceFile,
            @WebParam(name = "openOptions", targetNamespace = "http://services.seltatro.com/2009/10/06")
            OpenOptions openOptions,
            @WebParam(name = "conversionSettings", targetNamespace = "http://services.seltatro.com/2009/10/06")
            ConversionSettings conversionSettings)
            throws DocumentConverterServiceApplySecurityWebServiceFaultExceptionFaultFaultMessage;

    /**
     * Processes changes in the supplied file.
     *
     * @param sourceFile
     * @param openOptions
     * @param conversionSettings
     * @return returns byte[]
     * @throws DocumentConverterServiceProcessChangesWebServiceFaultExceptionFaultFaultMessage
     */
    @WebMethod(operationName = "ProcessChanges", action = "http://services.seltatro.com/2009/10/06/DocumentConverterService/ProcessChanges")
    @WebResult(name = "ProcessChangesResult", targetNamespace = "http://services.seltatro.com/2009/10/06")
    @RequestWrapper(localName = "ProcessChanges", targetNamespace = "http://services.seltatro.com/2009/10/06", className = "com.seltatro.services._2009._10._06.ProcessChanges")
    @ResponseWrapper(localName = "ProcessChangesResponse", targetNamespace = "http://services.seltatro.com/2009/10/06", className = "com.seltatro.services._2009._10._06.ProcessChangesResponse")
    public byte[] processChanges(
            @WebParam(name = "sourceFile", targetNamespace = "http://services.seltatro.com/2009/10/06")
            byte[] sourceFile,
            @WebParam(name = "openOptions", targetNamespace = "http://services.seltatro.com/2009/10/06")
            OpenOptions openOptions,
            @WebParam(name = "conversionSettings", targetNamespace = "http://services.seltatro.com/2009/10/06")
            ConversionSettings conversionSettings)
            throws DocumentConverterServiceProcessChangesWebServiceFaultExceptionFaultFaultMessage;

    /**
     * Processes a batch with the specified options. See ProcessingOptions for more details.
     *
     * @param options
     * @return returns com.seltatro.types._2009._10._06.BatchResults
     * @throws DocumentConverterServiceProcessBatchWebServiceFaultExceptionFaultFaultMessage
     */
    @WebMethod(operationName = "ProcessBatch", action = "http://services.seltatro.com/2009/10/06/DocumentConverterService/ProcessBatch")
    @WebResult(name = "ProcessBatchResult", targetNamespace = "http://services.seltatro.com/2009/10/06")
    @RequestWrapper(localName = "ProcessBatch", targetNamespace = "http://services.seltatro.com/2009/10/06", className = "com.seltatro.services._2009._10._06.ProcessBatch")
    @ResponseWrapper(localName = "ProcessBatchResponse", targetNamespace = "http://services.seltatro.com/2009/10/06", className = "com.seltatro.services._2009._10._06.ProcessBatchResponse")
    public BatchResults processBatch(
            @WebParam(name = "options", targetNamespace = "http://services.seltatro.com/2009/10/06")
            ProcessingOptions options)
            throws DocumentConverterServiceProcessBatchWebServiceFaultExceptionFaultFaultMessage;

    /**
     * Returns the configuration settings of the web service.
     *
     * @return returns com.seltatro.types._2009._10._06.Configuration
     * @throws DocumentConverterServiceGetConfigurationWebServiceFaultExceptionFaultFaultMessage
     */
    @WebMethod(operationName = "GetConfiguration", action = "http://services.seltatro.com/2009/10/06/DocumentConverterService/GetConfiguration")
    @WebResult(name = "GetConfigurationResult", targetNamespace = "http://services.seltatro.com/2009/10/06")
    @RequestWrapper(localName = "GetConfiguration", targetNamespace = "http://services.seltatro.com/2009/10/06", className = "com.seltatro.services._2009._10._06.GetConfiguration")
    @ResponseWrapper(localName = "GetConfigurationResponse", targetNamespace = "http://services.seltatro.com/2009/10/06", className = "com.seltatro.services._2009._10._06.GetConfigurationResponse")
    public Configuration getConfiguration()
            throws DocumentConverterServiceGetConfigurationWebServiceFaultExceptionFaultFaultMessage;

    /**
     * Returns diagnostic information for the requested converters.
     *
     * @param convertersToDiagnose
     * @return returns com.seltatro.types._2009._10._06.Diagnostics
     * @throws DocumentConverterServiceGetDiagnosticsWebServiceFaultExceptionFaultFaultMessage
     */
    @WebMethod(operationName = "GetDiagnostics", action = "http://services.seltatro.com/2009/10/06/DocumentConverterService/GetDiagnostics")
    @WebResult(name = "GetDiagnosticsResult", targetNamespace = "http://services.seltatro.com/2009/10/06")
    @RequestWrapper(localName = "GetDiagnostics", targetNamespace = "http://services.seltatro.com/2009/10/06", className = "com.seltatro.services._2009._10._06.GetDiagnostics")
    @ResponseWrapper(localName = "GetDiagnosticsResponse", targetNamespace = "http://services.seltatro.com/2009/10/06", className = "com.seltatro.services._2009._10._06.GetDiagnosticsResponse")
    public Diagnostics getDiagnostics(
            @WebParam(name = "convertersToDiagnose", targetNamespace = "http://services.seltatro.com/2009/10/06")
            ArrayOfDiagnosticRequestItem convertersToDiagnose)
            throws DocumentConverterServiceGetDiagnosticsWebServiceFaultExceptionFaultFaultMessage;

}
