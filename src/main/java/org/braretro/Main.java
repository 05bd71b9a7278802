package org.braretro;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;

public class Main {

	public static void main(String[] args) {
		try {
			// A missing path argument throws ArrayIndexOutOfBoundsException, caught below, so
			// nothing is read or written.
			String authorFilePath = args[0];
			ArrayList<String> authors = new ArrayList<String>();
			String[] lineParts;
			String author = null;
			String content;
			File authorFile;
			
			for (String line : Files.readAllLines(Paths.get(authorFilePath))) {
				// Everything before the first "=" is kept as the author, without the spaces around
				// it; a line with no "=" is kept whole.
				lineParts = line.split("=");
				author = lineParts[0].trim();
				authors.add(author);
			}			
			
			System.out.println(authors.get(0));
			 
			StringBuilder newContent = new StringBuilder();
			String entry;

			for (String auth : authors) {				
				entry = new StringBuilder(auth).append(" = ").append(auth)
						.append(" <").append(auth).append("@").append(auth).append(".authors.example> \n").toString();
				newContent.append(entry);
				
			}

			// Write the new content to the file
	        authorFile = new File(authorFilePath);
	        content = newContent.toString();
	        // Passing false truncates the file, so every line must already have been read, as
	        // above.
	        FileWriter writer = new FileWriter(authorFile, false);
	        writer.write(content);
	        writer.close();
	        
		} catch (IndexOutOfBoundsException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

	}
}
