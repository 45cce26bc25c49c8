/*
 * Static XML helpers parse into namespace-aware DOM documents from a file, stream, string or URI,
 * and serialize a DOM back to a file, byte stream or string. They also apply an XSLT stylesheet to
 * a document and pull the stylesheet href out of an xml-stylesheet instruction. Every parsing path
 * builds a new DocumentBuilderFactory, turns on namespaces and calls disableExternalEntities
 * before creating the builder. The transformRemoteXML, transformXMLString and transformXMLFile
 * entry points parse their input and then delegate to transformToStream with a stylesheet URI. No
 * state is shared between calls.
 */
package cl.cgr.sistradoc.firma.tools;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class XMLHelper 
{     
  // Keeps parsed documents from resolving external entities and DTDs
  private static void disableExternalEntities(DocumentBuilderFactory dbf)
  {
    // These are factory features, so they take effect only on builders created afterwards. If one
    // feature is rejected, the catch also skips the calls after it, and those features keep the
    // parser's defaults.
    try {
      dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
      dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
    } catch (ParserConfigurationException ex) {
      // parser does not support these features: keep its defaults
    }
  }

  /**
   * Parser exceptions propagate unchanged here, unlike the stream variant, which converts them
   * into AppException.
   */
  public static Document getDOMDocFromFile(java.io.File f) throws SAXException, IOException,ParserConfigurationException
  {
    DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
    // DocumentBuilderFactory is not namespace-aware by default; without this, namespace URIs are
    // not resolved on elements, and namespace-based lookups and XSLT matching on the result would
    // fail.
    dbf.setNamespaceAware(true);    
    disableExternalEntities(dbf);
    DocumentBuilder db = dbf.newDocumentBuilder();    
    Document doc = db.parse(f);
    return(doc);
  }    
  
  /**
   * Each of the three checked failures is printed to standard error and rethrown as AppException.
   * The message names the exception class; the original exception appears only in the printed
   * stack trace.
   */
  public static Document getDOMDocFromInputStream(java.io.InputStream f) throws AppException
  {
    DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
    dbf.setNamespaceAware(true);    
    disableExternalEntities(dbf);
    DocumentBuilder db = null;
    try {
      db = dbf.newDocumentBuilder();    
	    Document doc = db.parse(f);
	    return(doc);
    } catch (SAXException ex) {		  		
      ex.printStackTrace();		  
      throw new AppException("XMLHelper.getDOMDocFromInputStream SAXException: No se pudo parsear el Documento del InputStream.");
  	} catch (IOException ex) {
  	  ex.printStackTrace();
  	  throw new AppException("XMLHelper.getDOMDocFromInputStream IOException: No se pudo parsear el Documento del InputStream.");
  	} catch (ParserConfigurationException ex) {
  	  ex.printStackTrace();
  	  throw new AppException("XMLHelper.getDOMDocFromInputStream ParserConfigurationException: No se pudo parsear el Documento del InputStream.");
  	}
  }

  /**
   * Writes to a file at path, creating or truncating it. The stream is closed whether the
   * transform succeeds or throws.
   */
  public static void toDisk(Document doc,  String path) throws Exception{    
    try (FileOutputStream f = new FileOutputStream(path)) {
      TransformerFactory tFactory = TransformerFactory.newInstance();
      // newTransformer() with no stylesheet gives an identity transform, which copies the tree
      // unchanged into the result.
      Transformer transformer = tFactory.newTransformer();    
      DOMSource source = new DOMSource(doc);    
      StreamResult result = new StreamResult(f);
      // When getXmlVersion is non-null, it is copied into the output declaration, so a "1.1"
      // document is written with version="1.1" rather than the transformer's default.
      if(doc.getXmlVersion() != null) {
        transformer.setOutputProperty(OutputKeys.METHOD,"xml");
        transformer.setOutputProperty(OutputKeys.VERSION, doc.getXmlVersion());
      }
      transformer.transform(source, result);
    }
  }

  /**
   * The whole document is serialized in memory before the stream is returned. Closing a
   * ByteArrayInputStream releases nothing, so callers need no cleanup.
   */
  public static ByteArrayInputStream toByteArrayIS(Document dom)
            throws TransformerConfigurationException, TransformerException,
            UnsupportedEncodingException {
        DOMSource source = new DOMSource(dom);
        StringWriter xmlAsWriter = new StringWriter();
        StreamResult result = new StreamResult(xmlAsWriter);
        TransformerFactory tFactory = TransformerFactory.newInstance();
        Transformer trans = tFactory.newTransformer();
        if (dom.getXmlVersion() != null) {
            trans.setOutputProperty(OutputKeys.METHOD,"xml");
            trans.setOutputProperty(OutputKeys.VERSION, dom.getXmlVersion());
          }
        trans.transform(source, result);
        // The transformer writes characters into a StringWriter, and only this getBytes call fixes
        // the bytes as UTF-8.
        return new ByteArrayInputStream(xmlAsWriter
                .toString().getBytes("UTF-8"));
    }
  
  /**
   * The stylesheet is loaded and compiled from the URI on every call. The output is written to os,
   * which stays open and belongs to the caller.
   */
  public static void transformToStream(Document doc, String xslURI, OutputStream os) 
          throws ParserConfigurationException,IOException,TransformerException,SAXException {
    System.out.println("transformDOM Start");   
    DOMSource source = new DOMSource(doc);    
    TransformerFactory transformerFactory = TransformerFactory.newInstance();        
    // Prints the factory's implementation class, which shows which JAXP transformer was picked up
    // at runtime.
    System.out.println(transformerFactory.getClass());        
    Transformer transformer = transformerFactory.newTransformer(new StreamSource(xslURI));
    StreamResult result = new StreamResult(os);
    transformer.transform(source, result);
    System.out.println("transformDOM End");            
  }
    
  /**
   * Same as the URI overload, but the stylesheet comes from a stream with no system id, so
   * relative xsl:include or xsl:import references have no base location to resolve against.
   */
  public static void transformToStream(Document doc, InputStream xslURI, OutputStream os) 
          throws ParserConfigurationException,IOException,TransformerException,SAXException {
    System.out.println("transformDOM Start");   
    DOMSource source = new DOMSource(doc);    
    TransformerFactory transformerFactory = TransformerFactory.newInstance();        
    System.out.println(transformerFactory.getClass());        
    Transformer transformer = transformerFactory.newTransformer(new StreamSource(xslURI));
    StreamResult result = new StreamResult(os);
    transformer.transform(source, result);
    System.out.println("transformDOM End");            
  }  
  
  /**
   * Performs an identity serialization with the transformer's defaults. Unlike toDisk and
   * toByteArrayIS, it sets no version output property.
   */
  public static String transformToString(Document doc) throws TransformerException {
      DOMSource domSource = new DOMSource(doc);
      StringWriter writer = new StringWriter();
      StreamResult result = new StreamResult(writer);
      TransformerFactory tf = TransformerFactory.newInstance();
      Transformer transformer = tf.newTransformer();
      transformer.transform(domSource, result);
      return writer.toString();
  }
  
  public static Document getDomDocFromString(String xml) throws ParserConfigurationException, SAXException, IOException {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      factory.setNamespaceAware(true);
      disableExternalEntities(factory);
      DocumentBuilder builder = factory.newDocumentBuilder();             
      // A StringReader supplies characters directly, so the encoding named in any XML declaration
      // is not used for decoding.
      Document doc = builder.parse(new InputSource(new java.io.StringReader(xml)));      
      return doc;  
  }
    
  public static void transformRemoteXML(String xmlURI, String xslURI,OutputStream os) 
          throws ParserConfigurationException,IOException,TransformerException,SAXException {
    System.out.println("transformRemoteXML Start");
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    factory.setNamespaceAware(true);
    disableExternalEntities(factory);
    DocumentBuilder builder = factory.newDocumentBuilder();    
    // parse(String) treats the argument as a URI and fetches the document from it.
    Document doc = builder.parse(xmlURI);    
    transformToStream(doc, xslURI, os);  
    System.out.println("transformRemoteXML End");    
  }
  
  public static void transformXMLString(String xmlString, String xslURI,OutputStream os) 
          throws ParserConfigurationException,IOException,TransformerException,SAXException {
    System.out.println("transformXMLString Start");
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    factory.setNamespaceAware(true);
    disableExternalEntities(factory);
    DocumentBuilder builder = factory.newDocumentBuilder();
    // The string is read as characters, as in getDomDocFromString, before the shared
    // transformToStream step.
    InputSource is = new InputSource(new java.io.StringReader(xmlString));
    Document doc = builder.parse(is);
    transformToStream(doc, xslURI, os);  
    System.out.println("transformXMLString End");    
  }  
  
  public static void transformXMLFile(String xmlFilePath, String xslURI,OutputStream os) 
          throws ParserConfigurationException,IOException,TransformerException,SAXException {
    System.out.println("transformXMLFile Start");
    // A relative path resolves against the process working directory.
    File fXML = new File(xmlFilePath);
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    factory.setNamespaceAware(true);
    disableExternalEntities(factory);
    DocumentBuilder builder = factory.newDocumentBuilder();
    Document doc = builder.parse(fXML);
    transformToStream(doc, xslURI, os);  
    System.out.println("transformXMLFile End");    
  }  
  
  /**
   * Reads the stream line by line and returns the href value from the first complete
   * xml-stylesheet instruction, or null. It returns null when no instruction appears or the
   * instruction has no quoted href. The stream is left open.
   */
  public static String getXSLURLFromStream(InputStream in) throws IOException {
      BufferedReader reader = new BufferedReader(new InputStreamReader(in));
      String line = reader.readLine();
      boolean xslHrefFound = false;
      String tmp = null;

      // Lines are joined without separators in tmp, so an instruction split across lines is
      // detected once the line with its closing "?>" has been read.
      while(line != null)
      {
        // Encodes the line with the platform default charset, then decodes those bytes as UTF-8.
        line = new String(line.getBytes(), "UTF-8");
        if(tmp == null)
              tmp = line;
        else
              tmp = tmp + line;

        // The search is case-insensitive only for the opening tag; the closing "?>" below is
        // searched as is.
        int posXslStart = tmp.toLowerCase().indexOf("<?xml-stylesheet");

        // When posXslStart is -1, indexOf searches from 0, so posXslEnd can be found; the guard
        // below still requires a start.
        int posXslEnd = tmp.indexOf("?>",posXslStart);

        if(!xslHrefFound  && posXslStart > -1 && posXslEnd > -1) {
            // The +2 keeps the closing "?>" in the extracted instruction.
            String xslStatement = tmp.substring(posXslStart, posXslEnd +2);
            System.out.println("getXSLURL_FromFile - xslStatement:" + xslStatement);
            // The href is searched in xslStatement only, quoted with " or '.
            int posXslStartHref = xslStatement.toLowerCase().indexOf("href=");
            // The character right after "href=" is taken as the quote, and the same character is
            // searched for from the next position. In <?xml-stylesheet href="a.xsl"?>, href=
            // starts at 17, the quote is at 22, and the closing quote is found at 28.
            int posXslEndHref = posXslStartHref < 0 ? -1 : xslStatement.indexOf(xslStatement.charAt(posXslStartHref+5),posXslStartHref+6);
            // If no href or no closing quote follows, this returns null.
            if(posXslStartHref < posXslEndHref) {
                // Continuing the example, substring(23, 28) yields "a.xsl". A missing href or
                // missing closing quote leaves the end index at -1, so the else branch returns
                // null.
                String xslUrl = xslStatement.substring(posXslStartHref+6, posXslEndHref);
                System.out.println("getXSLURL_FromFile - xslUrl:" + xslUrl);
                return xslUrl;
            } else {
                System.out.println("getXSLURL_FromFile - XSL Statement encontrado, pero Href URL no.");
                return null;
            }
        }
        line = reader.readLine();
      } 
      // This is reached only when the stream ends without a complete instruction.
      System.out.println("getXSLURL_FromFile - XSL Statement no encontrado.");
      return null;    
  }
  
  public static String getXSLURLFromFile(String filePath) throws IOException {
      // try-with-resources closes the file even when reading throws, which getXSLURLFromStream
      // itself does not do.
      try (InputStream in = new FileInputStream(filePath)) {
          return getXSLURLFromStream(in);
      }
  }
  
}
