/*
 * Holds the metadata of one signature and renders it as an XML fragment wrapped in AUX and
 * CGRMetaData elements, meant for the signature's Object element. One constructor takes the
 * business fields; the other keeps only a prebuilt XML string, which subclasses such as
 * FirmaLocalObjectTO return instead. toXMLString adds the subject and issuer distinguished-name
 * attributes of the signer's certificate, while toXMLStringForHSM leaves certificate data out and
 * puts an id attribute on AUX. Both builders call getDResultado to turn the rTramite code into a
 * name, and they append field values into the markup exactly as stored.
 */
package cl.cgr.sistradoc.firma.tools;

import java.security.cert.X509Certificate;
import java.util.List;

import javax.naming.ldap.LdapName;
import javax.naming.ldap.Rdn;

/**
 * Clase TO que contiene los datos importantes de una firma y los métodos para
 * generar el String XML que se insertara como <Object> en la Firma
 * 
 */
public class FirmaObjectTO {

  /**
   * Fields are package-private, so subclasses and classes in this package can read them directly,
   * and the XML builders read them without the getters.
   */
  String sFolio;
  String rTramite;
  String cgoFirmante;
  String nroFolio;
  String fDelegada;
  String cVerificacion;
  String dResultado;
  /**
   * Expected to start with four characters written as Agno, followed by the part written as
   * Numero; for example "1234567" gives Agno "1234" and Numero "567".
   */
  String fDoctoTramite;
  String fOficioCGR;
  java.util.Date fechaFirma;
  String timeStamp;
  String rut;
  String rutEmisor;
  String plainXML;

  /**
   * Leaves rut, rutEmisor, timeStamp and plainXML null; rut and rutEmisor must be set through
   * their setters before building XML, or their RUT elements are omitted.
   */
  public FirmaObjectTO(String sFolio, String rTramite, String cgoFirmante,
      String nroFolio, String fDelegada, String cVerificacion,
      String dResultado, String fDoctoTramite, String fOficioCGR,
      java.util.Date fechaFirma) {
    this.sFolio = sFolio;
    this.rTramite = rTramite;
    this.cgoFirmante = cgoFirmante;
    this.nroFolio = nroFolio;
    this.fDelegada = fDelegada;
    this.cVerificacion = cVerificacion;
    this.dResultado = dResultado;
    this.fDoctoTramite = fDoctoTramite;
    this.fOficioCGR = fOficioCGR;
    this.fechaFirma = fechaFirma;
  }

  /**
   * Only plainXML is set, and every metadata field stays null.
   */
  public FirmaObjectTO(String strXML) {
    this.plainXML = strXML;
  }

  public String getPlainXML() {
    return plainXML;
  }

  public void setPlainXML(String plainXML) {
    this.plainXML = plainXML;
  }

  public String getTimeStamp() {
    return timeStamp;
  }

  public void setTimeStamp(String timeStamp) {
    this.timeStamp = timeStamp;
  }

  public String getRut() {
    return rut;
  }

  public void setRut(String rut) {
    this.rut = rut;
  }

  public String getRutEmisor() {
    return rutEmisor;
  }

  public void setRutEmisor(String rutEmisor) {
    this.rutEmisor = rutEmisor;
  }

  public String getsFolio() {
    return sFolio;
  }

  public void setsFolio(String sFolio) {
    this.sFolio = sFolio;
  }

  public String getrTramite() {
    return rTramite;
  }

  public void setrTramite(String rTramite) {
    this.rTramite = rTramite;
  }

  public String getCgoFirmante() {
    return cgoFirmante;
  }

  public void setCgoFirmante(String cgoFirmante) {
    this.cgoFirmante = cgoFirmante;
  }

  public String getNroFolio() {
    return nroFolio;
  }

  public void setNroFolio(String nroFolio) {
    this.nroFolio = nroFolio;
  }

  public String getfDelegada() {
    return fDelegada;
  }

  public void setfDelegada(String fDelegada) {
    this.fDelegada = fDelegada;
  }

  public String getcVerificacion() {
    return cVerificacion;
  }

  public void setcVerificacion(String cVerificacion) {
    this.cVerificacion = cVerificacion;
  }

  public String getdResultado() {
    return dResultado;
  }

  public void setdResultado(String dResultado) {
    this.dResultado = dResultado;
  }

  public String getfDoctoTramite() {
    return fDoctoTramite;
  }

  public void setfDoctoTramite(String fDoctoTramite) {
    this.fDoctoTramite = fDoctoTramite;
  }

  public String getfOficioCGR() {
    return fOficioCGR;
  }

  public void setfOficioCGR(String fOficioCGR) {
    this.fOficioCGR = fOficioCGR;
  }

  public java.util.Date getFechaFirma() {
    return fechaFirma;
  }

  public void setFechaFirma(java.util.Date fechaFirma) {
    this.fechaFirma = fechaFirma;
  }

  /**
   * Metodo que genera el String XML que contiene los metadatos sobre la firma
   * 
   * @param cert X509Certificate del firmante
   */
  public String toXMLString(X509Certificate cert) throws AppException {
    // Any exception raised below, such as a null certificate, a DN that LdapName cannot parse, a
    // folio shorter than four characters or a non-numeric rTramite, is wrapped in an AppException
    // carrying one generic message.
    try {
      StringBuffer sb = new StringBuffer();
      sb.append("<AUX>\n");
      sb
          .append("	<CGRMetaData xmlns=\"http://www.fiscalizador.example/2005/05/CGRDoc\">\n");

      // Tipo Operacion
      sb.append("		<TipoOperacion>FIRMA</TipoOperacion>\n");

      // <Titular>

      sb.append("		<Titular>\n");

      // RUT
      if (this.rut != null) {
        sb.append("			<RUT>" + this.rut + "</RUT>\n");
      }

      // Cargo del firmante
      if (this.cgoFirmante != null) {
        sb.append("			<Cargo>" + this.cgoFirmante + "</Cargo>\n");
      }

      // Delegación
      if (this.fDelegada != null) {
        sb.append("			<FirmaDelegada>" + this.fDelegada
            + "</FirmaDelegada>\n");
      }

      // Se rescatan los datos del Subject del Certificado para agregar el
      // SubjectDN al Object

      String subject = cert.getSubjectDN().toString();
      String issuer = cert.getIssuerDN().toString();

      LdapName dn = new LdapName(subject);

      // getRdns returns the rightmost RDN at index 0, so elements come out in reverse string
      // order: "CN=A, O=B, C=CL" yields C, then O, then CN.
      List<Rdn> lista = dn.getRdns();

      for (int i = 0; i < lista.size(); i++) {

        // The RDN attribute type is used verbatim as the element name, and its value is appended
        // through its string form.
        sb.append("			<" + lista.get(i).getType() + ">");
        sb.append(lista.get(i).getValue());
        sb.append("</" + lista.get(i).getType() + ">\n");

      }

      sb.append("		</Titular>\n");

      // Emisor
      sb.append("		<Emisor>\n");
      // RUT
      if (this.rutEmisor != null) {
        sb.append("			<RUT>" + this.rutEmisor + "</RUT>\n");
      }
      // The issuer DN gets the same element-per-RDN treatment, inside Emisor instead of Titular.
      dn = new LdapName(issuer);

      lista = dn.getRdns();

      for (int i = 0; i < lista.size(); i++) {

        sb.append("			<" + lista.get(i).getType() + ">");
        sb.append(lista.get(i).getValue());
        sb.append("</" + lista.get(i).getType() + ">\n");

      }

      sb.append("		</Emisor>\n");

      // TimeStamp
      String fecha = DateUtil.dateToString(fechaFirma, 1);
      sb.append("		<TimeStamp>");
      sb.append(fecha + "</TimeStamp>\n");

      // ResultadoTramite
      if (this.rTramite != null) {
        // The whole ResultadoTramite block, including both folios and the inner TimeStamp, is
        // written only when rTramite is set.
        sb.append("		<ResultadoTramite codigo=\"" + this.rTramite + "\">\n");

        // Nombre always appears within this block; for code 0 or an unmapped number it is empty.
        sb.append("			<Nombre>" + this.getDResultado() + "</Nombre>\n");

        if (this.dResultado != null) {
          sb.append("			<Descripcion>" + this.dResultado
              + "</Descripcion>\n");
        }

        if (this.cVerificacion != null) {
          sb.append("			<CodigoVerificacion>" + this.cVerificacion
              + "</CodigoVerificacion>\n");
        }

        // FolioDoctoTramite
        if (this.fDoctoTramite != null) {
          // Characters from index 4 to the end form Numero, and the first four form Agno; a value
          // shorter than four characters throws here.
          int largo = this.fDoctoTramite.length();
          sb.append("			<FolioDoctoTramite>\n");
          sb.append("					<Numero>"
              + this.fDoctoTramite.substring(4, largo) + "</Numero>\n");
          sb.append("					<Agno>"
              + this.fDoctoTramite.substring(0, 4) + "</Agno>\n");
          sb.append("			</FolioDoctoTramite>\n");
        }

        // FolioOficioCGR
        if (this.fOficioCGR != null) {
          // The same year and number split as for fDoctoTramite applies to this folio.
          int largo = this.fOficioCGR.length();
          sb.append("			<FolioOficioCGR>\n");
          sb.append("					<Numero>"
              + this.fOficioCGR.substring(4, largo) + "</Numero>\n");
          sb
              .append("					<Agno>"
                  + this.fOficioCGR.substring(0, 4)
                  + "</Agno>\n");
          sb.append("			</FolioOficioCGR>\n");
        }

        sb.append("			<TimeStamp>" + fecha + "</TimeStamp>\n");

        sb.append("		</ResultadoTramite>\n");

      }

      sb.append("	</CGRMetaData>\n");
      sb.append("</AUX>");

      return sb.toString();
    } catch (Exception e) {
      e.printStackTrace();
      throw new AppException("Error al generar Object XML de la firma.");
    }
  }

  /**
   * Metodo que genera el String XML que contiene los metadatos sobre la firma
   * para hsm
   * 
   * @param objSignId id que se asigna al elemento AUX
   */
  public String toXMLStringForHSM(String objSignId) throws AppException {
    try {
      StringBuffer sb = new StringBuffer();
      sb.append("<AUX id=\"" + objSignId + "\" >\n");
      sb
          .append("	<CGRMetaData xmlns=\"http://www.fiscalizador.example/2005/05/CGRDoc\">\n");

      // Tipo Operacion
      sb.append("		<TipoOperacion>FIRMA</TipoOperacion>\n");

      // <Titular>

      sb.append("		<Titular>\n");

      // RUT
      if (this.rut != null) {
        sb.append("			<RUT>" + this.rut + "</RUT>\n");
      }

      // Cargo del firmante
      if (this.cgoFirmante != null) {
        sb.append("			<Cargo>" + this.cgoFirmante + "</Cargo>\n");
      }

      // Delegación
      if (this.fDelegada != null) {
        sb.append("			<FirmaDelegada>" + this.fDelegada
            + "</FirmaDelegada>\n");
      }

      sb.append("		</Titular>\n");

      // Emisor
      sb.append("		<Emisor>\n");
      // RUT
      if (this.rutEmisor != null) {
        sb.append("			<RUT>" + this.rutEmisor + "</RUT>\n");
      }

      sb.append("		</Emisor>\n");

      // TimeStamp
      String fecha = DateUtil.dateToString(fechaFirma, 1);
      sb.append("		<TimeStamp>");
      sb.append(fecha + "</TimeStamp>\n");

      // ResultadoTramite
      if (this.rTramite != null) {
        // As in toXMLString, the result block depends only on rTramite being non-null.
        sb.append("		<ResultadoTramite codigo=\"" + this.rTramite + "\">\n");

        sb.append("			<Nombre>" + this.getDResultado() + "</Nombre>\n");

        if (this.dResultado != null) {
          sb.append("			<Descripcion>" + this.dResultado
              + "</Descripcion>\n");
        }

        if (this.cVerificacion != null) {
          sb.append("			<CodigoVerificacion>" + this.cVerificacion
              + "</CodigoVerificacion>\n");
        }

        // FolioDoctoTramite
        if (this.fDoctoTramite != null) {
          int largo = this.fDoctoTramite.length();
          sb.append("			<FolioDoctoTramite>\n");
          sb.append("					<Numero>"
              + this.fDoctoTramite.substring(4, largo) + "</Numero>\n");
          sb.append("					<Agno>"
              + this.fDoctoTramite.substring(0, 4) + "</Agno>\n");
          sb.append("			</FolioDoctoTramite>\n");
        }

        // FolioOficioCGR
        if (this.fOficioCGR != null) {
          // The first four characters are written as Agno and the rest as Numero, with the same
          // short-string failure.
          int largo = this.fOficioCGR.length();
          sb.append("			<FolioOficioCGR>\n");
          sb.append("					<Numero>"
              + this.fOficioCGR.substring(4, largo) + "</Numero>\n");
          sb
              .append("					<Agno>"
                  + this.fOficioCGR.substring(0, 4)
                  + "</Agno>\n");
          sb.append("			</FolioOficioCGR>\n");
        }

        sb.append("			<TimeStamp>" + fecha + "</TimeStamp>\n");

        sb.append("		</ResultadoTramite>\n");

      }

      sb.append("	</CGRMetaData>\n");
      sb.append("</AUX>");

      return sb.toString();
    } catch (Exception e) {
      e.printStackTrace();
      throw new AppException("Error al generar Object XML de la firma.");
    }
  }

  /**
   * Maps the numeric rTramite code to its name: "3" gives "REGISTRADO", and codes 1 to 7 each have
   * a name. A null rTramite, code 0 or any other integer gives an empty string. Integer.parseInt
   * does not trim, so a non-numeric or space-padded code throws NumberFormatException to the
   * caller.
   */
  public String getDResultado() {
    if (rTramite != null) {
      switch (Integer.parseInt(rTramite)) {
      case 0: {
        return "";
      }
      case 1: {
        return "TOMADO RAZON";
      }
      case 2: {
        return "TOMADO RAZON CON ALCANCE";
      }
      case 3: {
        return "REGISTRADO";
      }
      case 4: {
        return "REGISTRADO CON OBSERVACIONES";
      }
      case 5: {
        return "REPRESENTADO";
      }
      case 6: {
        return "RETIRADO";
      }
      case 7: {
        return "ABSTENCION";
      }
      }

    }

    return "";

  }
}
