/*
 * Generates R.java sources for Android library packages so that their resource constants carry the
 * app's final ids. It first loads every symbol of target/R.txt into a map keyed by type and name.
 * It then walks each library folder under target/aar, reads the package from its
 * AndroidManifest.xml and keeps only those library symbols that the app map also holds. Fields are
 * grouped by package and resource type in sorted maps, and one R class per package is written
 * under target/generated-sources/r.
 */
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Writes one R class per library package, holding the symbols of the library's own R.txt with the
 * values that aapt gave them in the app's R.txt. Usage: java scripts/LibraryR.java target
 */
public class LibraryR {

    public static void main(String[] args) throws IOException {
        Path target = Path.of(args[0]);
        Map<String, String> values = new HashMap<>();
        // Each line needs at least four space-separated fields, or indexing throws; e.g. "int attr
        // foo 0x7f010001" maps "attr foo" to "int 0x7f010001", and a styleable line keeps its
        // whole "{ ... }" array as the fourth field.
        for (String line : Files.readAllLines(target.resolve("R.txt"))) {
            String[] parts = line.split(" ", 4);
            values.put(parts[1] + " " + parts[2], parts[0] + " " + parts[3]);
        }
        Pattern packagePattern = Pattern.compile("package=\"([^\"]+)\"");
        Map<String, Map<String, StringBuilder>> classes = new TreeMap<>();
        try (var libraries = Files.list(target.resolve("aar"))) {
            // The cast lets the directory stream be used in a for-each, and try-with-resources
            // closes it.
            for (Path library : (Iterable<Path>) libraries::iterator) {
                Path symbols = library.resolve("R.txt");
                if (!Files.exists(symbols)) continue;
                Matcher m = packagePattern.matcher(Files.readString(library.resolve("AndroidManifest.xml")));
                if (!m.find()) continue;
                Map<String, StringBuilder> types = classes.computeIfAbsent(m.group(1), k -> new TreeMap<>());
                for (String line : Files.readAllLines(symbols)) {
                    String[] parts = line.split(" ", 4);
                    if (parts.length < 4) continue;
                    String value = values.get(parts[1] + " " + parts[2]);
                    if (value == null && parts[2].contains("_android_")) {
                        // aapt 10 doesn't know android:lStar; it reads the app's own lStar.
                        value = values.get(parts[1] + " " + parts[2].replace("_android_", "_"));
                    }
                    if (value == null) continue;
                    String[] typeAndValue = value.split(" ", 2);
                    // Libraries that declare the same package share one class body per resource
                    // type.
                    StringBuilder body = types.computeIfAbsent(parts[1], k -> new StringBuilder());
                    String field = "public static final " + typeAndValue[0] + " " + parts[2] + " = ";
                    // Matching the text up to " = " skips a name that a library with the same
                    // package has already added, so the first value is kept.
                    if (body.indexOf(field) >= 0) continue;
                    body.append("        ").append(field).append(typeAndValue[1]).append(";\n");
                }
            }
        }
        for (Map.Entry<String, Map<String, StringBuilder>> entry : classes.entrySet()) {
            StringBuilder source = new StringBuilder("package " + entry.getKey() + ";\n\npublic final class R {\n");
            for (Map.Entry<String, StringBuilder> type : entry.getValue().entrySet()) {
                source.append("    public static final class ").append(type.getKey()).append(" {\n")
                        .append(type.getValue()).append("    }\n");
            }
            // For example, package a.b is written to generated-sources/r/a/b/R.java.
            Path file = target.resolve("generated-sources/r/" + entry.getKey().replace('.', '/') + "/R.java");
            Files.createDirectories(file.getParent());
            Files.writeString(file, source.append("}\n"));
        }
    }
}
