package app.locationshare.social;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of ShareApi.collectStaleTokens: the shares in token_array plus one point shared by all of them.
 */
final class PositionSharePointsRequest
{
	@Expose
	@SerializedName("token_array")
	List<LocationShareInfo> tokenArray;
	@Expose
	@SerializedName("position_share_point")
	PositionPoint positionSharePoint;
}
