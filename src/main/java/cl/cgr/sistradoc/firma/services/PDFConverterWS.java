/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package cl.cgr.sistradoc.firma.services;

public class PDFConverterWS {}
