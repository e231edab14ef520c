package dwg2pdf;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in del programa CAD que convierte un plano DWG en PDF (app.dwgprogram.path), que no se
 * puede tener aquí. Recibe los argumentos que pasa co.com.belnobex.mineros.util.DWG2PDF
 * ({@code /InFile <dwg> /OutFile <pdf> /hide}) y escribe en la ruta de salida un PDF de una página
 * que nombra el archivo de entrada. Se arranca como programa de un solo archivo:
 * {@code java stubs/dwg2pdf/ConvertidorDwgPdf.java /InFile a.dwg /OutFile a.pdf /hide}.
 */
public class ConvertidorDwgPdf {

	public static void main(String[] args) throws IOException {
		String entrada = null;
		String salida = null;
		for (int i = 0; i + 1 < args.length; i++) {
			if ("/InFile".equalsIgnoreCase(args[i])) {
				entrada = args[i + 1];
			} else if ("/OutFile".equalsIgnoreCase(args[i])) {
				salida = args[i + 1];
			}
		}
		if (salida == null) {
			System.err.println("Uso: /InFile <dwg> /OutFile <pdf> [/hide]");
			System.exit(1);
		}
		escribirPdf(new File(salida), "Plano " + (entrada == null ? "" : new File(entrada).getName()));
	}

	/** Escribe un PDF mínimo de una página con una línea de texto. */
	static void escribirPdf(File archivo, String texto) throws IOException {
		String limpio = texto.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
		String contenido = "BT /F1 14 Tf 72 720 Td (" + limpio + ") Tj ET";
		String[] objetos = {
				"<< /Type /Catalog /Pages 2 0 R >>",
				"<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
				"<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R"
						+ " /Resources << /Font << /F1 5 0 R >> >> >>",
				"<< /Length " + contenido.length() + " >>\nstream\n" + contenido + "\nendstream",
				"<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>" };
		StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
		int[] posiciones = new int[objetos.length];
		for (int i = 0; i < objetos.length; i++) {
			posiciones[i] = pdf.length();
			pdf.append(i + 1).append(" 0 obj\n").append(objetos[i]).append("\nendobj\n");
		}
		int xref = pdf.length();
		pdf.append("xref\n0 ").append(objetos.length + 1).append("\n0000000000 65535 f \n");
		for (int posicion : posiciones) {
			pdf.append(String.format("%010d 00000 n \n", posicion));
		}
		pdf.append("trailer\n<< /Size ").append(objetos.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
				.append(xref).append("\n%%EOF\n");
		try (FileOutputStream out = new FileOutputStream(archivo)) {
			out.write(pdf.toString().getBytes(StandardCharsets.ISO_8859_1));
		}
	}
}
