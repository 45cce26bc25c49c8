package com.seltatro.services._2009._10._06;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Registry of the converter service messages.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * JAXB needs this public no-argument constructor to instantiate the registry.
     */
    public ObjectFactory() {
    }

}
