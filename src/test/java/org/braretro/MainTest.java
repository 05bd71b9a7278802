/*
 * Tests Main end to end: it rewrites a temporary authors file and checks both the printed output
 * and the new file contents, and it checks that no file is created when the argument or file is
 * missing.
 */
package org.braretro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;

public class MainTest {

	@Test
	public void rewritesEachAuthorAndPrintsTheFirst() throws Exception {
		File file = File.createTempFile("authors", ".txt");
		file.deleteOnExit();
		Files.write(file.toPath(), Arrays.asList("jdoe = John Doe <jd@mail.example>", "ann"));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream stdout = System.out;
		// Standard output is sent to a buffer so the printed text can be compared, and the finally
		// block restores it even if main throws.
		System.setOut(new PrintStream(out, true));
		try {
			Main.main(new String[] { file.getPath() });
		} finally {
			System.setOut(stdout);
		}
		assertEquals("jdoe" + System.lineSeparator(), out.toString());
		// A line with no "=" is treated the same as a full entry: the key is reused as the name
		// and inside the address, and each line ends with a space before "\n".
		assertEquals("jdoe = jdoe <jdoe@jdoe.authors.example> \n"
				+ "ann = ann <ann@ann.authors.example> \n", new String(Files.readAllBytes(file.toPath())));
	}

	@Test
	public void reportsAMissingArgumentOrFileAndWritesNothing() {
		File missing = new File(System.getProperty("java.io.tmpdir"), "no-such-authors.txt");
		// Deleting the file first means the assertFalse below shows that Main did not create it.
		missing.delete();
		Main.main(new String[0]);
		Main.main(new String[] { missing.getPath() });
		assertFalse(missing.exists());
	}
}
