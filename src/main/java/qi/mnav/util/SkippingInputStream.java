package qi.mnav.util;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

final class SkippingInputStream extends FilterInputStream
{
	public SkippingInputStream(InputStream inputStream)
	{
		super(inputStream);
	}

	// Keeps skipping until the requested count is reached or the stream skips nothing
	public final long skip(long toSkip) throws IOException
	{
		long skipped;
		long bytesRead;

		bytesRead = 0L;
		skipped = 0L;
		while (bytesRead < toSkip)
		{
			skipped = in.skip(toSkip - bytesRead);
			if (skipped == 0L)
				break;
			bytesRead += skipped;
		}
		return bytesRead;
	}
}
