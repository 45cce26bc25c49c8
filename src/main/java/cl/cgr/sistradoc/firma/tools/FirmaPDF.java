/*
 * Signs PDF documents with the key, certificate chain and CRLs of a KSEntry, adding an incremental
 * signature revision and, depending on the stamp, a visible box on page 1. The three public entry
 * points differ only in where the PDF comes from and where the signed bytes go: a file, a new
 * PdfReader, or an in-memory stream. Each one delegates to firmar, which configures an iText
 * PdfSignatureAppearance and writes the result when the stamper is closed. A FirmaEstampaTO, when
 * given, supplies the signing date, the stamp text and the layout type. Without one, the signature
 * is dated now and has no visible box.
 */
package cl.cgr.sistradoc.firma.tools;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Font;
import com.itextpdf.text.FontFactory;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.AcroFields;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.PdfSignatureAppearance;
import com.itextpdf.text.pdf.PdfStamper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.PrivateKey;
import java.security.cert.CRL;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class FirmaPDF {
	/**
	 * Reads the source by path and writes the signed PDF to firmado. The try-with-resources closes
	 * the output stream even if signing throws, and the returned File is the same object passed as
	 * firmado.
	 */
	public File firmarFile(File firmar,File firmado,KSEntry kse,String razon,FirmaEstampaTO estampa) throws FileNotFoundException, IOException, DocumentException {
		try (FileOutputStream fos = new FileOutputStream(firmado)) {
			PdfReader reader=new PdfReader(firmar.getAbsolutePath());
			this.firmar(reader, fos, kse, razon, estampa);
		}
		return firmado;
	}

	/**
	 * Signs into memory and re-reads the bytes, so the caller gets a reader over the signed
	 * revision that another call can sign again. An IOException is rethrown wrapped as a
	 * DocumentException.
	 */
	public PdfReader firmarPDF(PdfReader reader,KSEntry kse,String razon,FirmaEstampaTO estampa) throws FileNotFoundException, DocumentException {
		try {
			ByteArrayOutputStream baos=new ByteArrayOutputStream();
			this.firmar(reader, baos, kse, razon, estampa);		
			return new PdfReader(baos.toByteArray());
		} catch (DocumentException e) {
			e.printStackTrace();
			throw e;
		} catch (IOException e) {
			e.printStackTrace();
			throw new DocumentException(e);
		}
	}
	
	/**
	 * Every IOException and DocumentException becomes an AppException with a fixed message and no
	 * cause. The input stream is closed on both paths, once after signing and again in finally. If
	 * that final close throws, its AppException replaces whatever the method would otherwise
	 * return or throw.
	 */
	public ByteArrayOutputStream firmarStream(InputStream is,KSEntry kse,String razon,FirmaEstampaTO estampa) throws AppException {
		try {
			PdfReader reader=new PdfReader(is);
			ByteArrayOutputStream baos=new ByteArrayOutputStream();
			this.firmar(reader, baos, kse, razon, estampa);		
			is.close();
			return baos;
		} catch (IOException e) {
			e.printStackTrace();
			throw new AppException("FirmaPDF.firmarStream IOException: No se pudo firmar el documento.");
		} catch (DocumentException e) {
			e.printStackTrace();
			throw new AppException("FirmaPDF.firmarStream DocumentException: No se pudo firmar el documento.");
		}finally {
			try {
				is.close();
			} catch (IOException e) {
				e.printStackTrace();
				throw new AppException("FirmaPDF.firmarStream IOException: No se pudo cerrar el InputStream tras firmar documento.");
			}
		}
	}	
	
	/**
	 * Signing step shared by the public methods. The reader must have a page 1, whose size drives
	 * the layout, and kse supplies the key, chain and CRLs handed to the appearance.
	 */
	private void firmar(PdfReader reader,OutputStream os,KSEntry kse,String razon, FirmaEstampaTO estampa)
	throws DocumentException, IOException {	
		PrivateKey key = kse.getKey();
		Certificate[] chain = kse.getChain();
		CRL[] crls = kse.getCrls();

		// The sign date is estampa.getFechaFirma() when a stamp is given, otherwise the current
		// time.
		Calendar fechaFirma = Calendar.getInstance();
		
		if (estampa!=null) {
			fechaFirma.setTime(estampa.getFechaFirma());
		}else {
			fechaFirma.setTime(new Date());
		}
		PdfStamper stp = null;
		Rectangle page1 = reader.getPageSize(1);
		// The signatures are counted before the stamper is created, so cantFirmas is the number
		// already in the document, not including the one being added. The PDF_FIRMAR layout uses
		// it to place each new box after the previous ones.
		AcroFields af = reader.getAcroFields();
		@SuppressWarnings("unchecked")		
		ArrayList<String> names = af.getSignatureNames();
		int cantFirmas=names.size();
		// Append mode (last argument true) writes the signature as an incremental update, which
		// keeps earlier revisions and their signatures intact. The '\0' keeps the PDF version of
		// the source.
		stp = PdfStamper.createSignature(reader, os, '\0', null, true);
		PdfSignatureAppearance sap = stp.getSignatureAppearance();
		sap.setCrypto( key, chain, crls, PdfSignatureAppearance.WINCER_SIGNED);
		if( razon != null ) {
			sap.setReason(razon);
		}
		if( fechaFirma != null ) {
			sap.setSignDate( fechaFirma );
		}		
	
		// Text and font are set only when the stamp yields text, and they show only if a visible
		// rectangle is set below.
		String textoFirma=null;
		if (estampa!=null) {
			textoFirma=estampa.toSignText();
		}
		System.out.println("textoFirma:"+textoFirma);
		if (textoFirma!=null){
			sap.setLayer2Text(textoFirma);
			Font font= FontFactory.getFont("verdana", 6, BaseColor.GRAY);
		    sap.setLayer2Font(font);
		}
		
		String tipoFirma=null;
		if (estampa!=null) {
			tipoFirma=estampa.getTipoFirma();
		}
		
		// Stacks 140x100-point boxes in columns from the top-left of page 1, 10 points apart.
		// Example on an 842-point-high page with no prior signatures: LY=842-10-100=732, UY=832,
		// LX=10, UX=150. With 6 prior signatures, LY=732-6*110=72, still on the page.
		if (tipoFirma!=null && tipoFirma.equalsIgnoreCase("PDF_FIRMAR") ) {		
			//######## Algoritmo generar coordenadas ########
			//Calcular columna
			int maxHeight = Math.round(page1.getHeight());	
			int altoRect=100;
			int anchoRect=140;
			int LX=10;
			int LY;
			int UX=LX+anchoRect;
			int UY;
			int distEntreFirma=10;
			int distVertSupInicial=10;
			int distHorIzqInicial=10;

			// Gives how many boxes fit in one column, as a fraction: (842-10)/110 ≈ 7.56 on an
			// 842-point page, truncated to 7 where it is used.
			float cantFirmasVertMax=( page1.getHeight()-distVertSupInicial) / (altoRect+distEntreFirma);
			
			LY=maxHeight-distVertSupInicial-altoRect-(cantFirmas)*(altoRect+distEntreFirma);			
			UY=LY+altoRect;

			// Example with 7 prior signatures on that page: LY=732-770=-38 falls below the page,
			// so cantCol=7/7=1 and cantFirmasColumna=0. That gives LY=732, UY=832, LX=10+150=160,
			// UX=300, the top of the second column.
			if (LY<0) {
				//Si cae fuera del rango se mandan nuevas firmas a una nueva columna a la DERECHA;
				//una columna lleva las firmas que caben enteras en la pagina
				int cantCol=cantFirmas/(int)cantFirmasVertMax;
				int cantFirmasColumna= cantFirmas-(int)cantFirmasVertMax*cantCol;
				LY= maxHeight-distVertSupInicial-altoRect-(cantFirmasColumna)*(distEntreFirma+altoRect);			
				UY=LY+altoRect;
				LX= distHorIzqInicial+cantCol*(anchoRect+distEntreFirma);
				UX=LX+anchoRect;
			}
			System.out.println("LX="+LX);
			System.out.println("newLY="+LY);
			System.out.println("UX="+UX);
			System.out.println("newUY="+UY);
			//########
			sap.setVisibleSignature( new Rectangle(LX, LY, UX, UY), 1, null );
		}else if(tipoFirma!=null) {
			
			// Any tipoFirma other than PDF_FIRMAR places a single 200x100 box at a fixed spot on
			// page 1. TIPO1 puts it at the top right, TIPO2 at the bottom middle, and any other
			// value in the page centre.
			String posicionFirma="MIDDLE";
			
			if (tipoFirma.equalsIgnoreCase("PDF_FIRMAR_TIPO1")) {
				posicionFirma="TOP_RIGHT";
			
			}else if (tipoFirma.equalsIgnoreCase("PDF_FIRMAR_TIPO2")) {
				posicionFirma="BOTTOM_MIDDLE";
			}
			System.out.println(posicionFirma);
			//########
			// -------------> posicionFirma tiene una posicion de la pagina
			// -------------> pagePos determina la posicion de la firma en las paginas del documento
				
			int pagePos = 1;
			System.out.println("pagePos:"+pagePos);
			float pageWidth = reader.getPageSize(pagePos).getWidth();
			float pageHeight = reader.getPageSize(pagePos).getHeight();
			
			System.out.println("pageWidth:"+pageWidth);
			System.out.println("pageHeight:"+pageHeight);
			
			
			float llx=0; //Lower Left X
			float lly=0; //Lower Left Y
			float urx=0; //Upper Right X
			float ury=0; //Upper Right Y		
			
			
			float distanciaMargenSupInf=0;
			// The horizontal margin is 40 points from the left or right edge. The vertical margin
			// is 0, so top boxes touch the top edge and bottom boxes touch the bottom edge.
			float distanciaMargenIzqDer=40;	
			
			float altoRectangulo=100;
			float anchoRectangulo=200;
			
			//Si es top
			if (posicionFirma.equalsIgnoreCase("TOP_RIGHT")) {
				// Example on a 595x842 page: llx=595-40-200=355 and lly=842-100=742, giving the
				// box (355,742)-(555,842).
				llx=pageWidth-distanciaMargenIzqDer-anchoRectangulo;
				lly=pageHeight-distanciaMargenSupInf-altoRectangulo;
				urx=llx+anchoRectangulo;
				ury=lly+altoRectangulo;
				
			}else	if (posicionFirma.equalsIgnoreCase("TOP_LEFT")) {
				llx=distanciaMargenIzqDer;
				lly=pageHeight-distanciaMargenSupInf-altoRectangulo;
				urx=llx+anchoRectangulo;
				ury=lly+altoRectangulo;

			}else	if (posicionFirma.equalsIgnoreCase("TOP_MIDDLE")) {
				llx=(pageWidth/2)-(anchoRectangulo/2);
				lly=pageHeight-distanciaMargenSupInf-altoRectangulo;
				urx=llx+anchoRectangulo;
				ury=lly+altoRectangulo;
				
			}else	if (posicionFirma.equalsIgnoreCase("BOTTOM_LEFT")) {
				llx=distanciaMargenIzqDer;
				lly=distanciaMargenSupInf;
				urx=llx+anchoRectangulo;
				ury=lly+altoRectangulo;
				
			}else	if (posicionFirma.equalsIgnoreCase("BOTTOM_MIDDLE")) {
				// The box is centred horizontally: on a 595-point-wide page llx=297.5-100=197.5,
				// so it spans (197.5,0)-(397.5,100).
				llx=(pageWidth/2)-(anchoRectangulo/2);
				lly=0+distanciaMargenSupInf;
				urx=llx+anchoRectangulo;
				ury=lly+altoRectangulo;

			}else	if (posicionFirma.equalsIgnoreCase("BOTTOM_RIGHT")) {
				llx=pageWidth-distanciaMargenIzqDer-anchoRectangulo;
				lly=distanciaMargenSupInf;
				urx=llx+anchoRectangulo;
				ury=lly+altoRectangulo;
				
				
			}else	if (posicionFirma.equalsIgnoreCase("MIDDLE_LEFT")) {
				llx=distanciaMargenIzqDer;
				lly=(pageHeight/2)-(altoRectangulo/2);
				urx=llx+anchoRectangulo;
				ury=lly+altoRectangulo;
				
			}else	if (posicionFirma.equalsIgnoreCase("MIDDLE_RIGHT")) {
				llx=pageWidth-distanciaMargenIzqDer-anchoRectangulo;
				lly=(pageHeight/2)-(altoRectangulo/2);
				urx=llx+anchoRectangulo;
				ury=lly+altoRectangulo;

			}else	if (posicionFirma.equalsIgnoreCase("MIDDLE")) {
				// The box is centred on both axes: on a 595x842 page it spans
				// (197.5,371)-(397.5,471).
				llx=(pageWidth/2)-(anchoRectangulo/2);
				lly=(pageHeight/2)-(altoRectangulo/2);
				urx=llx+anchoRectangulo;
				ury=lly+altoRectangulo;
				
			}

			System.out.println("llx="+llx);
			System.out.println("lly="+lly);
			System.out.println("urx="+urx);
			System.out.println("ury="+ury);

			// A null field name lets iText create a new signature field for this box on page 1.
			sap.setVisibleSignature( new Rectangle(llx, lly, urx, ury),1, null );
						
		}
				
		// Closing the stamper computes the signature with the crypto set above and completes the
		// signed output in os.
		stp.close();
	}	
	/**
	 * Older layout routine, like the PDF_FIRMAR branch but with the column capacity rounded
	 * instead of truncated and a page chosen from a per-page capacity. It needs a non-null estampa
	 * for the date.
	 */
	private void firmarOldVersion(PdfReader reader,OutputStream os,KSEntry kse, String razon, FirmaEstampaTO estampa)
	throws FileNotFoundException, DocumentException, IOException {	
		PrivateKey key = kse.getKey();
		Certificate[] chain = kse.getChain();
		CRL[] crls = kse.getCrls();
		Calendar fechaFirma = Calendar.getInstance();
		fechaFirma.setTime(estampa.getFechaFirma());		
		PdfStamper stp = null;
		Rectangle page_i = reader.getPageSize(1);
		AcroFields af = reader.getAcroFields();
		@SuppressWarnings({ "unchecked", "unused" })		
		ArrayList<String> names = af.getSignatureNames();
		int cantFirmas=names.size();
		System.out.println("cantFirmas: "+cantFirmas);
		//Extraer cantidad de firmas hasta el momento ====> cantFirmas
		
		//Calcular columna
		int altoRect=100;
		int anchoRect=140;
		int LX=10;
		int newLY=0;
		int UX=LX+anchoRect;
		int newUY=0;
		int distEntreFirma=10;
		int distVertSupInicial=10;
		int distHorIzqInicial=10;

		// On a 595x842 page, (842-10)/110 ≈ 7.56 rounds to 8 rows and (595-10)/150 = 3.9 rounds to
		// 4 columns, so 32 boxes fit per page.
		float cantFirmasVertMax=Math.round((page_i.getHeight()-distVertSupInicial )/ (altoRect+distEntreFirma));
		System.out.println("cantFirmasVertMax:"+cantFirmasVertMax);
		float cantFirmasHorMax=Math.round((page_i.getWidth()-distHorIzqInicial ) / (anchoRect+distEntreFirma));
		System.out.println("cantFirmasHorMax:"+cantFirmasHorMax);
		float cantFirmasPorPagina = cantFirmasVertMax * cantFirmasHorMax;
		System.out.println("cantFirmasPorPagina:"+cantFirmasPorPagina);
		// The page number is the integer part of cantFirmas/32 plus one: 0 to 31 prior signatures
		// give page 1 and 32 give page 2. That page's height drives the vertical position below.
		int paginaFirmar=new Float(cantFirmas/cantFirmasPorPagina).intValue()+1;
		System.out.println("paginaFirmar:"+paginaFirmar);
		page_i = reader.getPageSize(paginaFirmar);
		int maxHeight = Math.round(page_i.getHeight());
		
		newLY=maxHeight-distVertSupInicial-altoRect-(cantFirmas)*(altoRect+distEntreFirma);
		newUY=newLY+altoRect;
		// Example with 8 prior signatures on an 842-point page: newLY=732-880=-148, so
		// cantCol=8/8=1 and cantFirmasColumna=0. That gives newLY=732 and LX=160, the top of the
		// second column.
		if (newLY<0) {
			//Si cae fuera del rango se mandan nuevas firmas a una nueva columna a la DERECHA
			int cantCol=cantFirmas/Math.round(cantFirmasVertMax);
			System.out.println("cantCol:"+cantCol);
			int cantFirmasColumna= cantFirmas-Math.round(cantFirmasVertMax)*cantCol;
			System.out.println("cantFirmasColumna:"+cantFirmasColumna);
			newLY= maxHeight-distVertSupInicial-altoRect-(cantFirmasColumna)*(distEntreFirma+altoRect);			
			newUY=newLY+altoRect;
			LX= distHorIzqInicial+cantCol*(anchoRect+distEntreFirma);
			UX=LX+anchoRect;
		}
		System.out.println("(LX,LY): ("+LX+","+newLY+")" );
		System.out.println("(UX,UY): ("+UX+","+newUY+")" );
		System.out.println("---------------------------------------" );
		
		stp = PdfStamper.createSignature(reader, os, '\0', null, true);
		PdfSignatureAppearance sap = stp.getSignatureAppearance();
		sap.setCrypto( key, chain, crls, PdfSignatureAppearance.WINCER_SIGNED);
		if( razon != null ) {
		   sap.setReason(razon);
		}
		if( fechaFirma != null ) {
		   sap.setSignDate( fechaFirma );
		}
		sap.setVisibleSignature( new Rectangle(LX, newLY, UX, newUY), 1, null );
		stp.close();
		System.out.println("FirmarV2 End");
	}		
}
