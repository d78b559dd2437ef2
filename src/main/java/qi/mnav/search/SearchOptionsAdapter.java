/*
 * Supplies the rows of the search options list. Each SearchOption becomes a newly inflated row
 * holding an icon looked up by name, its description and a click listener that passes the option
 * to OptionsClickListener. Rows with id 5 (home) and 6 (office) also show a detail line from
 * HomeOfficeStore, which is either the stored place name or the not-set text. These rows get a
 * long-click listener only when that place is stored. The item count is cached in a field, so code
 * that replaces the items vector must also set itemCount before notifying, as the mobile search
 * activity does.
 */
package qi.mnav.search;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvetia.mobile.th.R;

import java.util.Vector;

import qi.navigation.HomeOfficeStore;

final class SearchOptionsAdapter extends BaseAdapter
{
	
	/**
	 * Gives the long-click listeners and the click listener their route back to the view and its
	 * listener.
	 */
	final SearchPageOptionsView ownerView;
	
	/**
	 * Holds the row built by the latest getView call.
	 */
	View itemView;
	
	Vector<SearchOption> items;
	
	/**
	 * getCount returns this cached value, so it must be kept equal to items.size() whenever items
	 * is swapped.
	 */
	int itemCount;
	
	Context context;
	
	SearchOptionsAdapter(final SearchPageOptionsView searchPageOptionsView, final Context context, final Vector items)
	{
		super();
		
		ownerView = searchPageOptionsView;
		this.items = items;
		// The size is cached at construction, for example 6 for the full option list.
		itemCount = this.items.size();
		this.context = context;
	}
	
	@Override
	public final int getCount()
	{
		return itemCount;
	}
	
	@Override
	public final Object getItem(int position)
	{
		return items.get(position);
	}
	
	@Override
	public final long getItemId(int position)
	{
		// Every row reports id 0.
		return 0;
	}
	
	@Override
	@SuppressLint("ResourceAsColor")
	public final View getView(final int position, final View convertView, ViewGroup viewGroup)
	{
		final SearchOption searchOption = (SearchOption) getItem(position);
		
		// A fresh row is inflated on every call and convertView is not reused.
		itemView = LayoutInflater.from(context).inflate(R.layout.search_page_result_item, null);
				
		// The icon is resolved by its drawable name. getIdentifier returns 0 when no drawable has
		// that name.
		final int iconId = context.getResources().getIdentifier(searchOption.iconName, "drawable", context.getPackageName());
		ImageView imageCompass = (ImageView) itemView.findViewById(R.id.suggestedImage);
		imageCompass.setImageResource(iconId);
		TextView autoCompleteText = (TextView) itemView.findViewById(R.id.suggestedName);
		TextView autoCompleteText1 = (TextView) itemView.findViewById(R.id.suggestedNameDetail);		
		
		// Id 5 is the home option.
		if(searchOption.id==5){		
			HomeOfficeStore hoStoreInstance = HomeOfficeStore.getInstance(context);
			// A long press is offered only when a home place is stored.
			if (hoStoreInstance.homeSet) {
				
				View.OnLongClickListener longClickListener  = new HomeLongClickListener(this);
				itemView.setOnLongClickListener( longClickListener );	
			}						
			autoCompleteText1.setVisibility(View.VISIBLE);
			
			new StringBuilder("MY HOME:").append(autoCompleteText1.getVisibility());
			new StringBuilder("MY HOME 11:").append(hoStoreInstance.homeSet);
			// This shows the stored home place's name, or the "not set" string when no home is
			// stored.
			String homeStr = hoStoreInstance.homeSet? HomeOfficeStore.getHomePlace().getName() : ownerView.context.getString(R.string.qi_text_not_set);
			autoCompleteText1.setText(homeStr);
			new StringBuilder("MY HOME 22:").append(autoCompleteText1.getText().toString());
			// The owner view keeps a reference to this home detail text view.
			ownerView.homeDetailText = autoCompleteText1;
								
		}
		
		// Id 6 is the office option. Its else branch also hides the detail line for id 5, which
		// the check below then reverses.
		if(searchOption.id==6){
			
			HomeOfficeStore hoStoreInstance = HomeOfficeStore.getInstance(context);		     
		    if(hoStoreInstance.officeSet){
		    	View.OnLongClickListener longClickListener  = new OfficeLongClickListener(this);
				itemView.setOnLongClickListener( longClickListener );	
		    }	    
			autoCompleteText1.setVisibility(View.VISIBLE);
			new StringBuilder("MY OFFICE:").append(autoCompleteText1.getVisibility());
			String officeStr = hoStoreInstance.officeSet ? HomeOfficeStore.getOfficePlace().getName() : ownerView.context.getString(R.string.qi_text_not_set);
			autoCompleteText1.setText(officeStr);			
			 
		} else{
			autoCompleteText1.setVisibility(View.GONE);
		}
		
		
		// This step is needed because the else branch above hides the detail line for every id
		// except 6. Without it, the home row would lose its detail line.
		if((searchOption.id==5) || (searchOption.id==6)){
			autoCompleteText1.setVisibility(View.VISIBLE);
		}
		    
		System.out.println(" Position: "+ position+ ", convertView: " + convertView + ", description: "+searchOption.description + ", search id: "+searchOption.id   +", search detailed description visibility: "+autoCompleteText1.getVisibility());		
		
		autoCompleteText.setText(searchOption.description);
		
		// Each row gets its own click listener, bound to the owner view, this option and the
		// context.
		View.OnClickListener clickListener  = new OptionsClickListener(this.ownerView, searchOption, this.context);
		itemView.setOnClickListener( clickListener );
		
		return itemView;
	}
}
