/**
 * Places this package's JAXB types and global elements in the service's XML namespace.
 */
@XmlSchema(namespace = "http://ws.cgr.belretra.com/")
package com.belretra.cgr.ws;

import javax.xml.bind.annotation.XmlSchema;
