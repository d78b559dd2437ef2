package navigation.ui;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class FuelByBrandParser
{
	Hashtable<String, List<FuelPrice>> fuelsByBrand = new Hashtable<String, List<FuelPrice>>();
	
	
	
	/**
	 * Expected shape: [{brand: [{type: price}, ...]}, ...]. Filled once: a non-empty table makes
	 * later calls return at once, so a repeated feed adds no duplicates.
	 */
	public void parse(JSONArray json) throws JSONException 
	{
		if(fuelsByBrand.size() !=0 )
			return;
		
		
		for(int i = 0; i < json.length(); i++)
		{
			//get the JSONObj, it will only have a single string as key
			JSONObject jsonObj = json.getJSONObject(i);
			// An empty object makes keys().next() throw NoSuchElementException.
			String brand = jsonObj.keys().next();
			JSONArray arr = jsonObj.getJSONArray(brand); 
			new StringBuilder("FUEL ARRAY IS: ").append(arr);
			//parse the array of objects 
			for(int j = 0; j < arr.length(); j++)
			{
				// each should have a single key pair
				JSONObject obj = arr.getJSONObject(j);
				String typeOfFuel = obj.keys().next();
				// A non-numeric price throws JSONException and keeps the entries already added.
				// The table is then non-empty, so later calls return at once.
				double fuelPrice = obj.getDouble(typeOfFuel);
				new StringBuilder("TYPE OF FUEL:").append(typeOfFuel).append("PRICE OF FUEL ").append(fuelPrice);
				
				//store the price
				FuelPrice item = new FuelPrice();
				item.fuelType = typeOfFuel;
				item.price = fuelPrice;
				item.brandName = brand;
				
				// Within each brand, entries keep feed order.
				if(fuelsByBrand.containsKey(brand))
				{
					fuelsByBrand.get(brand).add(item);
				}
				else
				{
					List<FuelPrice> list = new ArrayList<FuelPrice>();
					list.add(item);
					fuelsByBrand.put(brand, list);
				}	
			}
		}
		
	}

}
