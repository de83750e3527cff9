/*
 * Form for handing over a shift: a content field, a receiver label and a photo RecyclerView
 * handled by TakePhotoHelper, which is constructed with the value 5. During setup it registers
 * itself with the hosting ChangeshiftsActivity so that activity results are forwarded here. Each
 * result is then handed to the helper to add a photo.
 */
package com.tormevik.sywy.employee.frgs.changeshifts;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tormevik.common.app.Fragment;
import com.tormevik.sywy.R;
import com.tormevik.sywy.employee.activities.home.changeshifts.ChangeshiftsActivity;
import com.tormevik.sywy.helper.TakePhotoHelper;

public class PutWorkFragment extends Fragment implements ChangeshiftsActivity.OnActivityResulitListener {
    @BindView(R.id.ed_content)
    EditText ed_content;
    @BindView(R.id.tx_choese_man)
    TextView tx_choese_man;
    @BindView(R.id.re_takephotos)
    RecyclerView recyclerView;
    private TakePhotoHelper takePhotoHelper;

    public static PutWorkFragment getInstance() {
        return new PutWorkFragment();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_put_work;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);

        ((ChangeshiftsActivity) getActivity()).setOnActivityResulitListener(this);
        takePhotoHelper = new TakePhotoHelper(getContext(), recyclerView, 5);

    }

    @Override
    protected void initData() {
        super.initData();


    }

    @OnClick(R.id.la_choese_man)
    void onChoeseMan() {

    }

    @OnClick(R.id.commit)
    void onCommit() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // Every result, whatever its request or result code, is forwarded to addPhoto with an
        // empty string; takePhotoHelper must already exist, so results before initWidget has run
        // would fail.
        takePhotoHelper.addPhoto(requestCode, "", data);

    }
}
