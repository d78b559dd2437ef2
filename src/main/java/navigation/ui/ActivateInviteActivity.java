/*
 * Lets the user pick who invited them. On creation it starts request code 0, which fetches the
 * inviter list into invitersArray. handleResponse turns that JSON array into a table keyed by
 * inviter id and gives the table to the list adapter. Request code 1 activates the invite for
 * chosenId, and if no error string comes back it opens the main activity. makeRequest stores its
 * results in fields that handleResponse reads afterwards, so the two share state through
 * invitersArray, errorString and chosenId.
 */
package navigation.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import com.norvetia.mobile.th.R;

import java.util.ArrayList;
import java.util.Hashtable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import qi.navigation.RequestHandler;
import qi.navigation.RequestLoader;
import qi.navigation.TrafficParkingApi;

/**
 * Fetches the inviters and displays a list of them to choose from.
 * 
 * @see TrafficParkingApi
 *
 */
public class ActivateInviteActivity extends AppCompatActivity implements RequestHandler {

	 RequestLoader api;
	 
     String inviterEmail;
     String inviterFirstName;
     String inviterLastName;
     String errorString;
     
     ListView invitersList;
     
     int inviterId;
     String inviteSentDate;
     JSONArray invitersArray;
     InviteListAdapter inviterAdapter;
     String chosenId;
     
     int requestStep = 1;
     
     /**
      * Maps each inviter's id, as text, to its display fields; it is rebuilt on every response
      * that has a list.
      */
     Hashtable<String, IncidentTextFields> invitersById;
     
     String inviteCode;
     int inviteCount;
     
	 @Override
	 public void onCreate(Bundle savedInstanceState) {
		 super.onCreate(savedInstanceState);
  		setContentView(R.layout.pick_inviter);
  		try {
  			api = new RequestLoader();
  			api.setup(this, this);
  			// Passes request code 0, which makeRequest treats as the referral fetch.
  			api.show3(0);
  		} catch(Exception e) {
  			e.printStackTrace();
  		}
  		invitersList = (ListView) findViewById(R.id.inviters_list);
  		invitersList.setOnItemClickListener(new InviteItemClickListener(this));
	 }
	 
	@Override
	public void makeRequest(int requestCode) throws JSONException {
		if (requestCode == 0) {
			new TrafficParkingApi();
			invitersArray = TrafficParkingApi.fetchReferrals("90000000");
		} else if (requestCode == 1) {
			new StringBuilder("chosenid =").append(chosenId);
			new TrafficParkingApi();
			errorString = TrafficParkingApi.activateInvite("90000000", chosenId);
		
		}
	}
	
	@Override
	public void handleResponse(int requestCode) throws JSONException {
		if (requestCode == 1) { //chose an inviter
			// A null error string after activation means it succeeded.
			if (errorString == null) {
				startActivity(new Intent(ActivateInviteActivity.this, MainActivity.class));
		
			} else {
				new StringBuilder("errorString = ").append(errorString);
			}
			new StringBuilder("errorString").append(errorString);
		}
		// With no inviters array the table is left as it was, null until a list has arrived.
		if (invitersArray != null) {
			// This also runs after an activation response, because invitersArray still holds the
			// earlier list, so the table is rebuilt from the same rows.
			ArrayList<IncidentTextFields> inviter_list = new ArrayList<IncidentTextFields>();
			invitersById = new Hashtable<String, IncidentTextFields>();
			for (int i=0; i<invitersArray.length(); i++) {
				JSONObject obj = invitersArray.getJSONObject(i);
				IncidentTextFields item = new IncidentTextFields();
				inviterEmail = obj.getString("email");
				new StringBuilder().append(inviterEmail);

				inviterFirstName = obj.getString("first_name");
				new StringBuilder().append(inviterFirstName);

				inviterLastName = obj.getString("last_name");
				new StringBuilder().append(inviterLastName);

				inviterId = obj.getInt("id");
				 // chosenId is overwritten for each row, so after the loop it holds the id of the
				 // last row.
				 chosenId = String.valueOf(inviterId);
				new StringBuilder("id").append(chosenId);

				inviteSentDate = obj.getString("sent_date");
				
				item.third = inviterEmail;
				item.first = inviterFirstName;
				item.second = inviterLastName;
				item.fourth = chosenId;
				item.fifth = inviteSentDate;
				
				// With duplicate ids the first row is kept and later ones are skipped; for example
				// ids 7, 7, 9 give two entries.
				if (!invitersById.containsKey(chosenId))
					invitersById.put(chosenId, item);
				
				new StringBuilder("hashtable size = ").append(invitersById.size());
			}
		}
		
		// Without a list (the fetch failed) there is nothing to show.
		if (invitersById != null) {
			inviterAdapter = new InviteListAdapter(this, this, invitersById);
			invitersList.setAdapter(inviterAdapter);
		}
        
	}

}
