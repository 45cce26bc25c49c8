/*
 * Maps one prefix to one namespace URI for XPath lookups; every other prefix or URI is treated as
 * unbound.
 */
package cl.cgr.sistradoc.firma.tools;

import java.util.Collections;
import java.util.Iterator;

import javax.xml.XMLConstants;
import javax.xml.namespace.NamespaceContext;

/**
 * Contexto XPath con un único prefijo asociado a su namespace.
 */
public class NamespaceContextProvider implements NamespaceContext {

    private final String prefix;
    private final String uri;

    public NamespaceContextProvider(String prefix, String uri) {
        this.prefix = prefix;
        this.uri = uri;
    }

    public String getNamespaceURI(String p) {
        // An unknown prefix, null included, gives XMLConstants.NULL_NS_URI (the empty string), not
        // null.
        return prefix.equals(p) ? uri : XMLConstants.NULL_NS_URI;
    }

    public String getPrefix(String namespaceURI) {
        // Gives null for any URI other than the bound one.
        return uri.equals(namespaceURI) ? prefix : null;
    }

    public Iterator<String> getPrefixes(String namespaceURI) {
        return uri.equals(namespaceURI) ? Collections.singletonList(prefix).iterator() : Collections.<String>emptyIterator();
    }
}
