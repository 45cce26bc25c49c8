package org.tempuri;

import com.seltatro.types._2009._10._06.WebServiceFaultException;

import javax.xml.ws.WebFault;

/**
 * This is matched to a fault detail by element name and namespace, and is thrown by processChanges. It
 * carries the same detail type as the other operation faults.
 */
@WebFault(name = "WebServiceFaultException", targetNamespace = "http://types.seltatro.com/2009/10/06")
public class DocumentConverterServiceProcessChangesWebServiceFaultExceptionFaultFaultMessage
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
    public DocumentConverterServiceProcessChangesWebServiceFaultExceptionFaultFaultMessage(String message, WebServiceFaultException faultInfo) {
        // The message is passed to the superclass, and the parsed fault detail is held for
        // getFaultInfo.
        super(message);
        // faultInfo is stored as given, including null. Nothing in this class reassigns it after
        // construction.
        this.faultInfo = faultInfo;
    }

    /**
     *
     * @param message
     * @param faultInfo
     * @param cause
     */
    public DocumentConverterServiceProcessChangesWebServiceFaultExceptionFaultFaultMessage(String message, WebServiceFaultException faultInfo, Throwable cause) {
        // This form keeps the underlying throwable as the cause, so it appears in stack traces
        // alongside the message.
        super(message, cause);
        // The detail is held the same way as in the two-argument constructor.
        this.faultInfo = faultInfo;
    }

    /**
     *
     * @return
     *     returns fault bean: WebServiceFaultException
     */
    public WebServiceFaultException getFaultInfo() {
        // This is null when the fault had no detail element.
        return faultInfo;
    }

}
