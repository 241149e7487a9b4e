/*
 * Copies a jar entry by entry, rewriting the constant pool of each class file so the relocated
 * IntelliJ prefix, in slash and dot form, becomes com.intellij. main reads each entry's bytes and
 * passes those whose name ends in .class through rewriteClass. It writes the result under the same
 * name, and other entries pass through unchanged. rewriteClass walks the pool by tag, alters only
 * Utf8 strings, and copies the rest of the class raw.
 */
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * Build tool: kotlin-parcelize-compiler is published for kotlin-compiler-embeddable, whose IntelliJ
 * classes stand under org.jetbrains.kotlin.com.intellij; kotlin-maven-plugin runs the plain
 * kotlin-compiler, where they stand under com.intellij. This copies the jar with those names
 * rewritten in every class file's constant pool, so that kotlinc can load it with -Xplugin.
 *
 *   java tools/UnshadeJar.java <in.jar> <out.jar>
 */
public class UnshadeJar {
    /**
     * Applied in order to every Utf8 constant, so both slash-form internal names and dotted names
     * are rewritten.
     */
    private static final String[][] NAMES = {
        {"org/jetbrains/kotlin/com/intellij", "com/intellij"},
        {"org.jetbrains.kotlin.com.intellij", "com.intellij"},
    };

    public static void main(String[] args) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(args[0]));
             ZipOutputStream out = new ZipOutputStream(new FileOutputStream(args[1]))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                byte[] data = in.readAllBytes();
                if (e.getName().endsWith(".class")) {
                    data = rewriteClass(data);
                }
                // Only the name carries over, so output entries take the stream's default
                // compression and timestamps.
                out.putNextEntry(new ZipEntry(e.getName()));
                out.write(data);
                out.closeEntry();
            }
        }
    }

    private static byte[] rewriteClass(byte[] data) throws IOException {
        DataInputStream in = new DataInputStream(new java.io.ByteArrayInputStream(data));
        ByteArrayOutputStream buf = new ByteArrayOutputStream(data.length);
        DataOutputStream out = new DataOutputStream(buf);
        out.writeInt(in.readInt());     // magic
        out.writeInt(in.readInt());     // minor, major
        int count = in.readUnsignedShort();
        out.writeShort(count);
        // Pool indices run from 1 to count minus 1; with count 3 the loop reads entries 1 and 2.
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                case 1: {
                    byte[] s = new byte[in.readUnsignedShort()];
                    in.readFully(s);
                    // the names are ASCII, so replacing them in the modified UTF-8 bytes is exact
                    String text = new String(s, StandardCharsets.ISO_8859_1);
                    for (String[] n : NAMES) {
                        text = text.replace(n[0], n[1]);
                    }
                    byte[] r = text.getBytes(StandardCharsets.ISO_8859_1);
                    // Each replacement is shorter than its target, so the length never grows past
                    // the old unsigned 16-bit value.
                    out.writeShort(r.length);
                    out.write(r);
                    break;
                }
                case 7: case 8: case 16: case 19: case 20:
                    out.writeShort(in.readUnsignedShort());
                    break;
                case 15:
                    out.writeByte(in.readUnsignedByte());
                    out.writeShort(in.readUnsignedShort());
                    break;
                // These all hold four bytes: an int, a float, or two two-byte indices.
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18:
                    out.writeInt(in.readInt());
                    break;
                case 5: case 6:
                    out.writeLong(in.readLong());
                    // Long and Double fill two pool slots, so the next index holds no entry and is
                    // skipped.
                    i++;
                    break;
                default:
                    throw new IOException("unknown constant pool tag " + tag);
            }
        }
        // Later structures refer to the pool only by index, and every entry keeps its index, so
        // the rest copies byte for byte.
        out.write(in.readAllBytes());
        out.flush();
        return buf.toByteArray();
    }
}
