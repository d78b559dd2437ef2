package navigation.ui;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class FuelByTypeParser
{
	Hashtable<String, List<FuelPrice>> fuelsByType = new Hashtable<String, List<FuelPrice>>();

	/**
	 * Same input shape as FuelByBrandParser, but grouped by fuel type. Filled once: a non-empty
	 * table makes later calls return at once.
	 */
	public void parse(JSONArray json) throws JSONException 
	{
		if(fuelsByType.size() !=0)
			return;

		for(int i = 0; i < json.length(); i++)
		{
			//get the JSONObj, it will only have a single string as key
			JSONObject jsonObj = json.getJSONObject(i);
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
				// The table is then non-empty, so later calls skip it.
				double fuelPrice = obj.getDouble(typeOfFuel);
				new StringBuilder("TYPE OF FUEL:").append(typeOfFuel).append("PRICE OF FUEL ").append(fuelPrice);
				//store the price
				FuelPrice item = new FuelPrice();
				item.brandName = brand;
				item.fuelType = typeOfFuel;
				item.price = fuelPrice;
				// Within each type, entries keep feed order and come from all brands.
				if(fuelsByType.containsKey(typeOfFuel))
				{
					fuelsByType.get(typeOfFuel).add(item);
				}
				else
				{
					List<FuelPrice> list = new ArrayList<FuelPrice>();
					list.add(item);
					fuelsByType.put(typeOfFuel, list);
				}	
			}
		}

	}

}
