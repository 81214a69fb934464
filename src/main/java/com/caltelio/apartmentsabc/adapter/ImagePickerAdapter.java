/*
 * Shows the selected images followed, while fewer than the limit are chosen, by one trailing "add"
 * tile. setImages copies the input, appends a blank ImageItem as that tile when there is room, and
 * records this in isAdded; getImages strips the tile back off. Each view holder binds either the
 * add icon picked by type, giving click position -1, or loads the image path through ImagePicker's
 * loader, giving its adapter position. Clicks report that position and the type to the registered
 * listener.
 */
package com.caltelio.apartmentsabc.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.caltelio.apartmentsabc.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片选择
 */
public class ImagePickerAdapter extends RecyclerView.Adapter<ImagePickerAdapter.SelectedPicViewHolder> {

    private Context mContext;

    private LayoutInflater mInflater;
    private List<ImageItem> mData;            //数据集合
    private int maxImgCount;                  //允许选择图片最大数
    private OnRecyclerViewItemClickListener listener;
    /**
     * True exactly when the last element of mData is the blank placeholder; bind and getImages
     * both rely on this.
     */
    private boolean isAdded;                  //是否添加了最后一张
    private int type;                         //决定添加按钮的图标

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * The count check runs after the copy, so it counts only real images. With a max of 9, three
     * images give four items including the add tile, while nine images give nine items and no
     * tile. A null list throws from the ArrayList copy constructor.
     */
    public void setImages(List<ImageItem> data) {
        this.mData = new ArrayList<>(data);
        if (getItemCount() < maxImgCount) {                       //根据总数添加最后一张
            mData.add(new ImageItem());
            isAdded = true;
        } else {
            isAdded = false;
        }
        notifyDataSetChanged();
    }


    public List<ImageItem> getImages() {
        // When no tile was added this returns the internal list itself, so a caller that edits it
        // also edits the adapter's data.
        return isAdded? new ArrayList<>(mData.subList(0, mData.size()-1)): mData;
    }

    public ImagePickerAdapter(Context mContext, List<ImageItem> data, int max, int type) {
        this.mContext = mContext;
        // maxImgCount must be set before setImages runs, because setImages compares the image
        // count against it.
        this.maxImgCount = max;
        mInflater = LayoutInflater.from(mContext);
        this.type = type;
        setImages(data);
    }

    @Override
    public SelectedPicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(R.layout.list_item_image, parent, false);
        return new SelectedPicViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(SelectedPicViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class SelectedPicViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ImageView iv_img;
        private int clickPosition;

        public SelectedPicViewHolder(View itemView) {
            super(itemView);
            iv_img = (ImageView) itemView.findViewById(R.id.iv_img);
        }

        public void bind(int position) {
            itemView.setOnClickListener(this);

            ImageItem item = mData.get(position);
            // The add tile is always the last position, and only when isAdded is true.
            if (isAdded && position == getItemCount() - 1) {                  //最后一个位置显示添加
                // Types 0, 1 and 2 pick the add icon; any other type sets no image on this view.
                switch (type){
                    case 0:
                        iv_img.setImageResource(R.drawable.tj_zj);
                        break;
                    case 1:
                        iv_img.setImageResource(R.drawable.tjht);
                        break;
                    case 2:
                        iv_img.setImageResource(R.drawable.sc_btn);
                        break;
                    default:
                        break;
                }
                // A position of -1 tells the listener that the add tile, not an image, was tapped.
                clickPosition = -1;
            } else {
                // mContext is cast to Activity here, so a non-Activity context throws
                // ClassCastException. The two zeros are passed as the width and height arguments.
                ImagePicker.getInstance().getImageLoader().displayImage((Activity)mContext, item.path, iv_img, 0, 0);   //显示待选图片
                clickPosition = position;
            }

        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // The position is the one stored at the last bind, not looked up at click time.
                listener.onItemClick(v, clickPosition, type);
            }
        }
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position, int type);
    }


}
