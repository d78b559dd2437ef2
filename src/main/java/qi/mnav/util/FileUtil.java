/*
 * Reads a slice of a file into a new array and returns null if the file is absent or reading
 * throws.
 */
package qi.mnav.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public final class FileUtil
{
	public static byte[] readFileBytes(String filePath, int offset, int length)
	{
		File file = new File(filePath);
		byte[] result = null;
		
		// The array always has the requested length, so if fewer bytes are available its tail
		// stays zero.
		byte[] buffer = new byte[length];
		
		if (file.exists()) 
		{            
			try
			{
				FileInputStream fis = new FileInputStream(file);
				
				try
				{
					fis.skip(offset);
					fis.read(buffer, 0, length);
					return buffer;
				}
				finally
				{
					// Closing in finally runs before the buffer is returned or an exception
					// reaches the catches below.
					fis.close();
				}
			}
			catch (FileNotFoundException e)
			{
				e.printStackTrace();
			} catch (IOException e)
			{
				e.printStackTrace();
			}
		
		}
		return result;
	}
}
