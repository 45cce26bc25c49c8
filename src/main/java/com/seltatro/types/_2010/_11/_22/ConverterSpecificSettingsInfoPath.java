package com.seltatro.types._2010._11._22;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Converter specific settings for InfoPath documents.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConverterSpecificSettings_InfoPath")
public class ConverterSpecificSettingsInfoPath
        extends ConverterSpecificSettings {

}
