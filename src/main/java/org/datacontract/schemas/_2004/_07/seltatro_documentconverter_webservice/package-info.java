/**
 * Puts every JAXB type of this package in the service's data-contract namespace and qualifies its
 * local elements.
 */
@XmlSchema(namespace = "http://schemas.datacontract.org/2004/07/Seltatro.DocumentConverter.WebService", elementFormDefault = XmlNsForm.QUALIFIED)
package org.datacontract.schemas._2004._07.seltatro_documentconverter_webservice;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
