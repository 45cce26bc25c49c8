/**
 * Puts this package's JAXB types in the Data sub-namespace, so their elements are distinct from
 * the service package's.
 */
@XmlSchema(namespace = "http://schemas.datacontract.org/2004/07/Seltatro.DocumentConverter.WebService.Data", elementFormDefault = XmlNsForm.QUALIFIED)
package org.datacontract.schemas._2004._07.seltatro_documentconverter_webservice_data;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
