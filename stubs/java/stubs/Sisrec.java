package stubs;

import cl.cgr.sistradoc.firma.tools.DateUtil;
import cl.cgr.wssisrec.Firmador;
import cl.cgr.wssisrec.InformeParaFirmaSisrec;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.jws.WebService;

/**
 * Stand-in for the report service (SISREC's Firmador, an outside server): tipo 0 lists the
 * signer's pending reports, tipo 1 the signed ones not yet sent, with their signing date.
 */
@WebService(endpointInterface = "cl.cgr.wssisrec.Firmador", targetNamespace = "http://services.web.sisrec.contraloria.cl",
        serviceName = "firmadorService", portName = "firmadorServiceSoap")
public class Sisrec implements Firmador {

    private final Datos datos;

    public Sisrec(Datos datos) {
        this.datos = datos;
    }

    public List<InformeParaFirmaSisrec> obtenerInfRendicionParaFirma(String username, BigDecimal tipo) {
        boolean firmados = tipo.intValue() == 1;
        List<InformeParaFirmaSisrec> lista = new ArrayList<>();
        for (Datos.Informe i : datos.informes(username, firmados ? Datos.FIRMADO : Datos.PENDIENTE)) {
            InformeParaFirmaSisrec inf = new InformeParaFirmaSisrec();
            inf.setIdInformeRendicion(i.id);
            inf.setNombreOrganizacion(i.organizacion);
            inf.setNombrePrograma(i.programa);
            inf.setNombreProyecto(i.proyecto);
            inf.setMesRendicion(i.mes);
            inf.setAnoRendicion(new BigDecimal(i.ano));
            inf.setEstadoInformeRendicion(i.estado);
            inf.setTipoInforme(i.tipo);
            inf.setStrTipoInforme(i.tipo);
            if (firmados) {
                // in Chile's time, as the signing client writes its dates
                inf.setFechaFirmaInformeRendicion(DateUtil.dateToString(i.fechaFirma, 1));
            }
            lista.add(inf);
        }
        return lista;
    }
}
