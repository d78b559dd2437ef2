package qi.mnav.downloader;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * The download-resources screen: hosts {@link DownloadFragment}, which lists the resources of the
 * resource manifest and downloads the one the user confirms. Started by the "upgrade maps"
 * suggestion card.
 */
public class DownloadResourcesActivity extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction()
					.replace(android.R.id.content, new DownloadFragment(), DownloadFragment.class.getSimpleName())
					.commit();
		}
	}
}
