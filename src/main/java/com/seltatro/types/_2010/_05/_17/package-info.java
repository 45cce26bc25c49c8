/**
 * Binds this package's XML types to their namespace, with locally declared elements
 * namespace-qualified.
 */
@XmlSchema(namespace = "http://types.seltatro.com/2010/05/17", elementFormDefault = XmlNsForm.QUALIFIED)
package com.seltatro.types._2010._05._17;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
