package org.tempuri;

import com.seltatro.types._2009._10._06.WebServiceFaultException;

import javax.xml.ws.WebFault;

/**
 * The name and namespace must match the fault detail element in the SOAP response. This is how the
 * runtime maps a fault from ApplyWatermark to this exception. All operations share the same detail
 * type, but each has its own exception class.
 */
@WebFault(name = "WebServiceFaultException", targetNamespace = "http://types.seltatro.com/2009/10/06")
public class DocumentConverterServiceApplyWatermarkWebServiceFaultExceptionFaultFaultMessage
        extends Exception {

    /**
     * Java type that goes as soapenv:Fault detail element.
     *
     */
    private WebServiceFaultException faultInfo;

    /**
     *
     * @param message
     * @param faultInfo
     */
    public DocumentConverterServiceApplyWatermarkWebServiceFaultExceptionFaultFaultMessage(String message, WebServiceFaultException faultInfo) {
        // The message is passed to the superclass, and the fault detail is kept separately so
        // callers can read the service's own error data.
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     *
     * @param message
     * @param faultInfo
     * @param cause
     */
    public DocumentConverterServiceApplyWatermarkWebServiceFaultExceptionFaultFaultMessage(String message, WebServiceFaultException faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     *
     * @return
     *     returns fault bean: WebServiceFaultException
     */
    public WebServiceFaultException getFaultInfo() {
        // This may be null if the fault arrived without a detail element.
        return faultInfo;
    }

}
