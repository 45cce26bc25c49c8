<?xml version="1.0" encoding="UTF-8"?>
<!-- Turns the validation report (ReporteValidacion, with the Documento that
     LogicController.validarDocumento appends) into the HTML that is converted to PDF. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:output method="html" encoding="UTF-8"/>
  <xsl:template match="/ReporteValidacion">
    <html>
      <body>
        <h1>Reporte de Validación</h1>
        <table border="1">
          <tr><td>Folio</td><td><xsl:value-of select="Documento/Folio"/></td></tr>
          <tr><td>Servicio</td><td><xsl:value-of select="Documento/Servicio"/></td></tr>
          <tr><td>Tipo de documento</td><td><xsl:value-of select="Documento/TipoDocumento"/></td></tr>
          <tr><td>Resultado</td><td><xsl:value-of select="Documento/Resultado"/></td></tr>
          <tr><td>Código de verificación</td><td><xsl:value-of select="Documento/CodigoVerificacion"/></td></tr>
          <tr><td>Oficio</td><td><xsl:value-of select="Documento/Oficio/Folio"/></td></tr>
        </table>
        <h2>Firmas</h2>
        <xsl:choose>
          <xsl:when test="Firma">
            <table border="1">
              <tr><td>Firmante</td><td>Fecha</td><td>Válida</td></tr>
              <xsl:for-each select="Firma">
                <tr>
                  <td><xsl:value-of select="Firmante"/></td>
                  <td><xsl:value-of select="Fecha"/></td>
                  <td><xsl:value-of select="Valida"/></td>
                </tr>
              </xsl:for-each>
            </table>
          </xsl:when>
          <xsl:otherwise>
            <p>El documento no tiene firmas.</p>
          </xsl:otherwise>
        </xsl:choose>
      </body>
    </html>
  </xsl:template>
</xsl:stylesheet>
