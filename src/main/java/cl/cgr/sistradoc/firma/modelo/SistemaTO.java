/*
 * Mutable bean for one system entry: a name, WSDL, endpoint and namespace values for a web
 * service, file and PDF service addresses, and a folio id. Each getter returns the last value set,
 * with strings null and folio_id 0 until assigned, and no setter checks its argument.
 */
package cl.cgr.sistradoc.firma.modelo;

public class SistemaTO {
    
    private String nombre;
    private String ws_wsdl_url;
    private String ws_endpoint_url;
    private String ws_namespace;
    private String service_files_url;
    /**
     * A primitive int, so an entry never given a folio id reads back as 0 rather than null, and
     * callers cannot tell an explicit 0 from an unset value.
     */
    private int folio_id;

    private String service_pdf_url;

    public int getFolio_id() {
        return folio_id;
    }

    public void setFolio_id(int folio_id) {
        this.folio_id = folio_id;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getWs_endpoint_url() {
        return ws_endpoint_url;
    }

    public void setWs_endpoint_url(String ws_endpoint_url) {
        this.ws_endpoint_url = ws_endpoint_url;
    }

    public String getWs_namespace() {
        return ws_namespace;
    }

    public void setWs_namespace(String ws_namespace) {
        this.ws_namespace = ws_namespace;
    }

    public String getWs_wsdl_url() {
        return ws_wsdl_url;
    }

    public void setWs_wsdl_url(String ws_wsdl_url) {
        this.ws_wsdl_url = ws_wsdl_url;
    }

    public String getService_files_url() {
        return service_files_url;
    }

    public void setService_files_url(String service_files_url) {
        this.service_files_url = service_files_url;
    }

    public String getService_pdf_url() {
        return service_pdf_url;
    }

    public void setService_pdf_url(String service_pdf_url) {
        this.service_pdf_url = service_pdf_url;
    }


}
