/*
 * Holds process-wide settings for two web services, labelled xml and pdf, each described by an id,
 * a WSDL address and an endpoint address. Every field and accessor is static, so a value set
 * anywhere is seen by all code in the JVM, and each field stays null until its setter runs.
 */
package cl.cgr.sistradoc.firma.modelo;

public class HSM {

    /**
     * The three xml fields and the three pdf fields form two separate groups, and no setter checks
     * or updates the others, so set all three values of a group together.
     */
    private static String xmlWebserviceid;
    private static String xmlWebserviceWsdl;
    private static String xmlWebserviceEndpoint;
    private static String pdfWebserviceid;
    private static String pdfWebserviceWsdl;
    private static String pdfWebserviceEndpoint;
    
    public static String getXmlWebserviceid() {
        return xmlWebserviceid;
    }

    public static void setXmlWebserviceid(String xmlWebserviceid) {
        HSM.xmlWebserviceid = xmlWebserviceid;
    }

    public static String getXmlWebserviceWsdl() {
        return xmlWebserviceWsdl;
    }

    public static void setXmlWebserviceWsdl(String xmlWebserviceWsdl) {
        HSM.xmlWebserviceWsdl = xmlWebserviceWsdl;
    }

    public static String getXmlWebserviceEndpoint() {
        return xmlWebserviceEndpoint;
    }

    public static void setXmlWebserviceEndpoint(String xmlWebserviceEndpoint) {
        HSM.xmlWebserviceEndpoint = xmlWebserviceEndpoint;
    }

    public static String getPdfWebserviceid() {
        return pdfWebserviceid;
    }

    public static void setPdfWebserviceid(String pdfWebserviceid) {
        HSM.pdfWebserviceid = pdfWebserviceid;
    }

    public static String getPdfWebserviceWsdl() {
        return pdfWebserviceWsdl;
    }

    public static void setPdfWebserviceWsdl(String pdfWebserviceWsdl) {
        HSM.pdfWebserviceWsdl = pdfWebserviceWsdl;
    }

    public static String getPdfWebserviceEndpoint() {
        return pdfWebserviceEndpoint;
    }

    public static void setPdfWebserviceEndpoint(String pdfWebserviceEndpoint) {
        HSM.pdfWebserviceEndpoint = pdfWebserviceEndpoint;
    }

}
