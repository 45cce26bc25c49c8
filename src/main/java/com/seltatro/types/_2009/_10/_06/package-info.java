/**
 * Places this package's types in one namespace, qualifying their local elements.
 */
@XmlSchema(namespace = "http://types.seltatro.com/2009/10/06", elementFormDefault = XmlNsForm.QUALIFIED)
package com.seltatro.types._2009._10._06;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
