package stubs;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * State of the report system's stand-in: the reports of informes.txt with their current XML and
 * their state (pending, signed with its date, sent), the destinations of destinos.txt and the HSM
 * users of usuarios.txt, all read from the data folder and kept in memory for the run.
 */
public class Datos {

    public static final String PENDIENTE = "PENDIENTE";
    public static final String FIRMADO = "FIRMADO";
    public static final String ENVIADO = "ENVIADO";

    /** One line of informes.txt: id;run;organizacion;programa;proyecto;mes;año;tipo */
    public static class Informe {
        public String id, run, organizacion, programa, proyecto, mes, ano, tipo;
        public String estado = PENDIENTE;
        public Date fechaFirma;
        public byte[] xml;
    }

    final File carpeta;
    final Map<String, Informe> informes = new LinkedHashMap<>();
    final List<String> destinos;
    /** usuarios.txt: usuario -> {usuario, pin, configXml, configPdf, usuarioSistema} */
    final Map<String, String[]> usuarios = new LinkedHashMap<>();

    public Datos(File carpeta) throws IOException {
        this.carpeta = carpeta;
        for (String[] c : leer("informes.txt")) {
            Informe i = new Informe();
            i.id = c[0]; i.run = c[1]; i.organizacion = c[2]; i.programa = c[3];
            i.proyecto = c[4]; i.mes = c[5]; i.ano = c[6]; i.tipo = c[7];
            File xml = new File(carpeta, i.id + ".xml");
            i.xml = xml.exists() ? Files.readAllBytes(xml.toPath()) : null;
            informes.put(i.id, i);
        }
        destinos = new ArrayList<>();
        for (String[] c : leer("destinos.txt")) {
            destinos.add(c[0]);
        }
        for (String[] c : leer("usuarios.txt")) {
            usuarios.put(c[0], c);
        }
    }

    private List<String[]> leer(String nombre) throws IOException {
        List<String[]> filas = new ArrayList<>();
        File f = new File(carpeta, nombre);
        if (f.exists()) {
            for (String linea : Files.readAllLines(f.toPath(), StandardCharsets.UTF_8)) {
                if (!linea.isBlank() && !linea.startsWith("#")) {
                    filas.add(linea.split(";", -1));
                }
            }
        }
        return filas;
    }

    public synchronized Informe informe(String id) {
        return informes.get(id);
    }

    public synchronized List<Informe> informes(String run, String estado) {
        List<Informe> lista = new ArrayList<>();
        for (Informe i : informes.values()) {
            if (i.run.equals(run) && i.estado.equals(estado)) {
                lista.add(i);
            }
        }
        return lista;
    }

    public File pdf(String id) {
        return new File(carpeta, id + ".pdf");
    }
}
