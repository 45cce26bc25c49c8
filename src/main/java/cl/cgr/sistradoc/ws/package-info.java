/**
 * Places the package's root elements and named types in urn:DefaultNamespace; children stay
 * unqualified.
 */
@XmlSchema(namespace = "urn:DefaultNamespace")
package cl.cgr.sistradoc.ws;

import javax.xml.bind.annotation.XmlSchema;
