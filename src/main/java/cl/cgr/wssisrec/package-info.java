/**
 * Sets the default XML namespace for JAXB bindings in this package.
 */
@XmlSchema(namespace = "http://services.web.sisrec.contraloria.cl")
package cl.cgr.wssisrec;

import javax.xml.bind.annotation.XmlSchema;
