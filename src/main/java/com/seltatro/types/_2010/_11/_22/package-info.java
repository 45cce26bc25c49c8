/**
 * Binds this package's XML types to their namespace, with locally declared elements
 * namespace-qualified.
 */
@XmlSchema(namespace = "http://types.seltatro.com/2010/11/22", elementFormDefault = XmlNsForm.QUALIFIED)
package com.seltatro.types._2010._11._22;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
