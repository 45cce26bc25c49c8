package cl.cgr.wssisrec;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para obtenerInfRendicionParaFirmaResponse complex type.
 * 
 * <p>
 * El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="obtenerInfRendicionParaFirmaResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="informesParaFirma" type="{http://services.web.sisrec.contraloria.cl}informeParaFirmaSisrec" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "obtenerInfRendicionParaFirmaResponse", propOrder = {
    "informesParaFirma"
})
public class ObtenerInfRendicionParaFirmaResponse {

    // Stays null until first read, since JAXB fills the list through the field directly; there is
    // no setter.
    protected List<InformeParaFirmaSisrec> informesParaFirma;

    /**
     * Gets the value of the informesParaFirma property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is
     * not a <CODE>set</CODE> method for the informesParaFirma property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getInformesParaFirma().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link InformeParaFirmaSisrec }
     * 
     * 
     */
    public List<InformeParaFirmaSisrec> getInformesParaFirma() {
        // Lazy creation means callers never get null, and an absent or empty response yields an
        // empty list. The list returned is the live one, so edits change this object.
        if (informesParaFirma == null) {
            informesParaFirma = new ArrayList<InformeParaFirmaSisrec>();
        }
        return this.informesParaFirma;
    }

}
