/*
 * Adapts a list of ResourceGroup objects to the fragment's expandable list, with each group's
 * resources as its children. Group rows always expand and show one fixed title. Child rows show a
 * resource's name and size and adjust their progress views from DownloadPrefs state and a
 * DownloadManager query. An untar still pending for a download the manager knows shows the
 * progress layout. Otherwise an installed large map shows an "available" label, or a completed
 * download shows "Download complete". Binding a child also stores that row's views into the
 * fragment, which is how DownloadFragment.updateProgress reaches them.
 */
package qi.mnav.downloader;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvetia.mobile.th.R;

import java.util.List;

final class DownloadListAdapter extends BaseExpandableListAdapter
{
    Context context;
    /**
     * Held as a raw list; every element must be a ResourceGroup, since the getters access its
     * resources field.
     */
    private List<ResourceGroup> items;
    final DownloadFragment fragment;

    DownloadListAdapter(DownloadFragment fragment, Context context, List items)
    {
        this.fragment = fragment;
        this.items = items;
        this.context = context;
    }

    @Override
    public final int getGroupCount()
    {
        String.valueOf(items.size());
        return items.size();
    }

    @Override
    public final int getChildrenCount(int groupPosition)
    {
        String.valueOf(items.get(groupPosition).resources.size());
        return items.get(groupPosition).resources.size();
    }

    @Override
    public final Object getGroup(int groupPosition)
    {
        return items.get(groupPosition);
    }

    @Override
    public final Object getChild(int groupPosition, int childPosition)
    {
        return items.get(groupPosition).resources.get(childPosition);
    }

    @Override
    public final long getGroupId(int groupPosition)
    {
        return groupPosition;
    }

    @Override
    public final long getChildId(int groupPosition, int childPosition)
    {
        // Example: group 2, child 5 gives 2005. Ids stay distinct while each group has fewer than
        // 1000 children.
        return groupPosition * 1000 + childPosition;
    }

    @Override
    public final boolean hasStableIds()
    {
        // Ids come from positions, so they change whenever items move.
        return false;
    }

    @Override
    public final View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent)
    {
        // Keep every group expanded.
        ((ExpandableListView) parent).expandGroup(groupPosition);

        View row = convertView;
        if (row == null) {
            LayoutInflater infalInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            row = infalInflater.inflate(R.layout.downloader_group_item, null);
        }

        ExpandableListView expandableListView = fragment.listView;
        // Hides the expand/collapse indicator; every group is expanded above anyway.
        expandableListView.setGroupIndicator(null);

        TextView groupTitle = (TextView) row.findViewById(R.id.groupNameText);

        // Every group shows the same string resource; the group's own data is not used for the
        // title.
        groupTitle.setText(R.string.downloads_title);

        return row;
    }

    @Override
    public final View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent)
    {
        // Children must be ManifestResource instances.
        final ManifestResource resource = (ManifestResource) getChild(groupPosition, childPosition);
        View row = convertView;
        // A recycled row keeps the visibilities from its previous bind, so the branches below set
        // visibility explicitly.
        if (row == null) {
            LayoutInflater infalInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            row = infalInflater.inflate(R.layout.download_resource_item, null);
        }
        // Overwritten on every child bind, so the fragment always points at the views of the last
        // child bound.
        fragment.progressLayout = (RelativeLayout)row.findViewById(R.id.progressLayout);
        fragment.resourceSizeText = (TextView)row.findViewById(R.id.resourceSize);
        fragment.progressText = (TextView)row.findViewById(R.id.downloadProgressText);
        fragment.percentageText = (TextView)row.findViewById(R.id.downloadPercentage);
        fragment.downloadIcon = (ImageView) row.findViewById(R.id.downloadIcon);
        fragment.progressBar = (ProgressBar) row.findViewById(R.id.downloadProgressBar);
        // The listener gets this adapter, for its context, and the resource shown in this row.
        fragment.downloadIcon.setOnClickListener(new LargeMapClickListener(this,resource));
        TextView name = (TextView) row.findViewById(R.id.resourceName);
        ImageView iconView = (ImageView) row.findViewById(R.id.resourceIcon);

        name.setText(resource.name);
        // For example, a sizeMb of 120.5 shows as "120.5 MB".
        fragment.resourceSizeText.setText(String.valueOf(resource.sizeMb + " MB"));

        boolean flag = false;
        // Pending means the stored download_in_progress value is 3.
        flag = fragment.downloadPrefs.isUntarPending();

        if (flag) {

            long queryID = fragment.downloadPrefs.getDownloadId();
            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(queryID);

            DownloadManager dm = (DownloadManager) fragment.context.getSystemService(Context.DOWNLOAD_SERVICE);

            Cursor c = dm.query(query);


            // Only the row count is needed, so the cursor is closed right away. A count above zero
            // means DownloadManager still has the stored id.
            int count = c.getCount();

            c.close();

            if (count > 0) {
                fragment.progressLayout.setVisibility(View.VISIBLE);
                fragment.downloadIcon.setVisibility(View.GONE);
                fragment.resourceSizeText.setVisibility(View.GONE);
                // Safe to call here because the fragment's progress fields were assigned above. It
                // also posts the progress message.
                fragment.resetProgressViews();
                flag = true;
            } else {
                // The manager no longer knows the id, so the row falls through to the installed
                // and completed checks.
                flag = false;
            }

        }

        if (! flag) {
            boolean mapsinstalled = DownloadFragment.mapsInstalled();
            if (mapsinstalled) {
                fragment.progressLayout.setVisibility(View.GONE);
                fragment.downloadIcon.setVisibility(View.GONE);
                fragment.resourceSizeText.setText(context.getResources().getString(R.string.large_map_available));
                fragment.resourceSizeText.setVisibility(View.VISIBLE); // a recycled row may have hidden it for the progress
            }
            else
            {
                // Complete means the stored status equals DownloadManager.STATUS_SUCCESSFUL.
                final boolean downloadComplete = fragment.downloadPrefs.isDownloadComplete();

                if (downloadComplete) {
                    fragment.progressLayout.setVisibility(View.GONE);

                    fragment.downloadIcon.setVisibility(View.GONE);
                    // The visibility of resourceSizeText is left as it was.
                    fragment.resourceSizeText.setText("Download complete");
                }
            }
        }
        return row;
    }

    @Override
    public final boolean isChildSelectable(int groupPosition, int childPosition)
    {
        // Children are not selectable, so taps act only through the download icon's click
        // listener.
        return false;
    }



}
