/*
 * Describes the users' content download job to the shared ContentHelper base. It passes 1 and a
 * UsersContentHelperConfig to the base constructor, names UsersContentDownloadingService as the
 * worker and "UsersContentHelper" as the work name, and returns null for the maximum age. It is
 * written to and restored from a Parcel through the base class and CREATOR.
 */
package com.mobile.bizo.tattoolibrary.social;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.work.ListenableWorker;

import com.mobile.bizo.content.ContentHelper;

public class UsersContentHelper extends ContentHelper implements Parcelable
{
    private static final long serialVersionUID = 1;

    public UsersContentHelper()
    {
        super(1, new UsersContentHelperConfig());
    }

    @Override
    public Long getMaxAgeMs()
    {
        return null;
    }

    @Override
    protected Class<? extends ListenableWorker> getWorkerClass()
    {
        return UsersContentDownloadingService.class;
    }
    
    @Override
    protected String getWorkName()
    {
        return "UsersContentHelper";
    }
    
    // Parcelable constructor
    public UsersContentHelper(Parcel in)
    {
        super(in);
    }

    public static final Creator<UsersContentHelper> CREATOR = new Creator<UsersContentHelper>() {
        @Override
        public UsersContentHelper createFromParcel(Parcel in)
        {
            return new UsersContentHelper(in);
        }

        @Override
        public UsersContentHelper[] newArray(int size)
        {
            return new UsersContentHelper[size];
        }
    };
}
