/*
 * Hosts two tabs, awards and tasks, as fragments that share one container and are switched by
 * hiding one and showing the other. They are never replaced. onCreate needs the injected members
 * first, then the binding, then initFragment, and only then the button listeners, because the
 * listeners rely on the fragments and the currentFragment state that initFragment sets.
 * currentFragment records the visible tab, so tapping the active tab again does nothing.
 */
package com.example.oulin.app.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.example.oulin.R;
import com.example.oulin.app.fragment.AwardFragment;
import com.example.oulin.app.fragment.TaskFragment;
import com.example.oulin.bean.LoginProfile;
import com.example.oulin.databinding.ActivityAchivementBinding;
import com.example.oulin.databinding.LoginPresenter;

import javax.inject.Inject;

public class AchivementActivity extends BaseActivity {
    /**
     * Fragment tags let initFragment find fragments the FragmentManager restored when the activity
     * was recreated, so they are not added a second time.
     */
    private static final String TAG_TASK = "task";
    private static final String TAG_AWARD = "award";

    ActivityAchivementBinding binding;
    /**
     * These fields are set when the object is built. If restored fragments exist, initFragment
     * swaps them in for the fresh instances.
     */
    FragmentManager manager = getSupportFragmentManager();
    AwardFragment awardFragment = new AwardFragment();
    TaskFragment taskFragment = new TaskFragment();
    @Inject
    LoginProfile mProfile;
    @Inject
    LoginPresenter mLoginPresenter;
    /**
     * 1 means the award tab is showing and 2 means the task tab is showing. initFragment sets it
     * to 1.
     */
    private int currentFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAppComponent().inject(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_achivement);
        bindTopBar(binding.topBar);
        initFragment();

        // Switches to the award tab only when it is not already current. It hides the task
        // fragment, shows the award fragment, moves the blue background to the award button and
        // white to the task button, then records 1.
        binding.awardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(currentFragment!=1){
                    FragmentTransaction transaction = manager.beginTransaction();
                    transaction.hide(taskFragment).show(awardFragment);
                    transaction.commit();
                    binding.awardButton.setBackground(getResources().getDrawable(R.drawable.award_blue));
                    binding.taskButton.setBackground(getResources().getDrawable(R.drawable.task_white));
                    currentFragment=1;
                }
            }
        });
        // Mirrors the award handler: it switches only when tasks are not current, shows the task
        // fragment, colours the task button blue and the award button white, then records 2.
        binding.taskButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(currentFragment!=2){
                    FragmentTransaction transaction = manager.beginTransaction();
                    transaction.hide(awardFragment).show(taskFragment);
                    transaction.commit();
                    binding.awardButton.setBackground(getResources().getDrawable(R.drawable.award_white));
                    binding.taskButton.setBackground(getResources().getDrawable(R.drawable.task_blue));
                    currentFragment=2;
                }
            }
        });
    }

    /**
     * Adds both fragments to the same container, task first and award second, or takes the ones
     * restored with a recreated activity; shows the award tab, hides the task tab and marks the
     * award tab as current.
     */
    private void initFragment() {
        FragmentTransaction transaction = manager.beginTransaction();
        // Only the task tag is checked. When it is found, the award fragment is also taken from
        // the manager by its own tag rather than being added again.
        if (manager.findFragmentByTag(TAG_TASK) != null) {
            taskFragment = (TaskFragment) manager.findFragmentByTag(TAG_TASK);
            awardFragment = (AwardFragment) manager.findFragmentByTag(TAG_AWARD);
        } else {
            transaction.add(R.id.fragment_container,taskFragment,TAG_TASK);
            transaction.add(R.id.fragment_container,awardFragment,TAG_AWARD);
        }
        transaction.hide(taskFragment).show(awardFragment);
        transaction.commit();
        currentFragment=1;
    }
}
