package org.datacontract.schemas._2004._07.seltatro_documentconverter_webservice_data;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Registry of the Seltatro.DocumentConverter.WebService.Data data contracts.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * JAXB needs a public no-argument constructor for the registry. No element factories are
     * declared here.
     */
    public ObjectFactory() {
    }

}
