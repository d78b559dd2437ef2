/*
 * Lists invite contacts held in a Hashtable. The constructor copies the table's keys into a list,
 * and each row looks up its contact by the key at that position and shows two text fields of that
 * contact. Rows follow the table's enumeration order, which is not sorted.
 */
package navigation.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norvetia.mobile.th.R;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;

public final class InviteListAdapter extends BaseAdapter
{
    private Context context;
    private LayoutInflater inflater;
    Hashtable<String, IncidentTextFields> contacts;
    final ActivateInviteActivity activity;
    List<String> keys = new ArrayList<String>();

    
    public InviteListAdapter(ActivateInviteActivity activity, Context context, Hashtable contacts)
    {
        this.activity = activity;
        this.context = context;
        this.contacts = contacts;
        // Every key must be a String, because the cast below throws ClassCastException for any
        // other key type.
        Enumeration e = this.contacts.keys();

        while (e.hasMoreElements()) {
            String name = (String)e.nextElement();
            keys.add(name);
        }
        
        inflater = LayoutInflater.from(context);
        
    }

    @Override
    public int getCount()
    {
    	new StringBuilder("get count = ").append(contacts.size());
        // The count comes from the table, but the rows index the key snapshot. The table must
        // therefore not gain or lose entries after construction.
        return contacts.size();
    }

    @Override
    public Object getItem(int position)
    {
        return null;
    }

    @Override
    public long getItemId(int position)
    {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        View vi = convertView;
        // Rows are recycled: a new view is inflated only when convertView is null. Both text views
        // are overwritten each time, so a reused row keeps no old values.
        if (convertView == null) {
            vi = LayoutInflater.from(context).inflate(R.layout.inviter_list_item, parent, false);
        }
        TextView name = (TextView)vi.findViewById(R.id.suggestedName);
        TextView phone = (TextView)vi.findViewById(R.id.number_contact);
        String key = keys.get(position);
        IncidentTextFields contact = contacts.get(key);
        name.setText(contact.third);
        phone.setText(contact.fifth);
        return vi;
    }
}
