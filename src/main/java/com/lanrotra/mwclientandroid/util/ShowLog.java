/*
 * Dumps the shared current output data to Logcat at debug level, one block per output. Each block
 * holds identifiers, HDCP and timing, then show list entries, layout regions and OSD entries. The
 * tag is "ShowLog_" plus the caller's argument, and Start and End markers frame the dump so it can
 * be picked out of other log lines.
 */
package com.lanrotra.mwclientandroid.util;

import android.util.Log;

import com.lanrotra.mwclientandroid.model.OSDList;
import com.lanrotra.mwclientandroid.model.docformat.request.data.ShowListModel;
import com.lanrotra.mwclientandroid.model.docformat.response.data.CurrentOutputData;
import com.lanrotra.mwclientandroid.model.docformat.response.data.OutputInfo;
import com.lanrotra.mwclientandroid.model.docformat.response.data.RegionJson;

public class ShowLog {

    public void print(String TAG){
        // The argument becomes a suffix, so print("Main") logs under ShowLog_Main.
        String LOG_TAG = "ShowLog_" +TAG;
        CurrentOutputData currentOutputData = ShareData.getCurrentOutputData();
        if(currentOutputData != null){
            Log.d(LOG_TAG,"===Start===");
            for(OutputInfo info:currentOutputData.getOutputInfoList()){
                Log.d(LOG_TAG,"Output = "+info.getOutput());
                Log.d(LOG_TAG,"(PlaylistUUID, LayoutUUID) = "+info.getPlaylistUUID()+ " , "+info.getLayoutUUID());

                Log.d(LOG_TAG,"PlaylistIndex = "+info.getPlaylistIndex());
                Log.d(LOG_TAG,"OutputHDCP = "+info.getOutputHDCP());
                Log.d(LOG_TAG,"(LayoutCurrentTime, LayoutStartTime) = "+info.getLayoutCurrentTime()+" , "+info.getLayoutStartTime());
                //ShowList

                Log.d(LOG_TAG,"ShowList ---");
                // Logs one (play time, UUID) pair per entry, in show list order.
                for(ShowListModel model : info.getPlaylistContent().getShowList()){
                    Log.d(LOG_TAG,"(OutputPlayTime, UUID) = ("+model.getOutputPlayTime()+ " , "+model.getUUID()+")");
                }

                // Regions are logged only when the layout has region info. Each region goes on a
                // single line with its file, position, size, visibility and label text settings.
                if(info.getLayoutContent().getRegionInfo() != null) {
                    Log.d(LOG_TAG, "RegionInfo ---");

                    for (RegionJson json : info.getLayoutContent().getRegionInfo()) {
                        Log.d(LOG_TAG," , SelectFileName = " + json.getSelectFileName()
                                +" , Region_ID = "+ json.getRegion_ID()
                                +" , Region_X = " + json.getRegion_X()
                                +" , Region_Y = " + json.getRegion_Y()
                                +" , Region_Height = " + json.getRegion_Height()
                                +" , Region_Width = " + json.getRegion_Width()
                                +" , Region_Index = " + json.getRegion_Index()
                                +" , Region_InputSource = " + json.getRegion_InputSource()
                                +" , isRegion_ID_Visible = " + json.isRegion_ID_Visible()
                                +" , isRegion_Visible = " + json.isRegion_Visible()
                                +" , isLabelToTextbox_Enable = "+ json.isLabelToTextbox_Enable()
                                +" , isLabelToTextbox_Visibility = "+ json.isLabelToTextbox_Visibility()
                                +" , LabelToTextbox_X = "+ json.getLabelToTextbox_X()
                                +" , LabelToTextbox_Y = "+ json.getLabelToTextbox_Y()
                                +" , LabelToTextbox_TextColor = "+ json.getLabelToTextbox_TextColor()
                                +" , LabelToTextbox_TextboxOpacity = "+ json.getLabelToTextbox_TextboxOpacity()
                                +" , LabelToTextbox_OutlineColor = "+json.getLabelToTextbox_OutlineColor()
                                +" , LabelToTextbox_FontFamily = "+json.getLabelToTextbox_FontFamily()
                                +" , LabelToTextbox_FillColor = "+json.getLabelToTextbox_FillColor()
                                +" , LabelToTextbox_Content = "+json.getLabelToTextbox_Content()
                                +" , LabelToTextbox_FontSize = "+json.getLabelToTextbox_FontSize()
                        );
                    }
                }
                // Each OSD entry is logged as one comma-separated line of layer, priority, start
                // point, character, ratio and font colour.
                if(info.getOsdList() != null){
                    Log.d(LOG_TAG,"OSDList ---");

                    for(OSDList list : info.getOsdList()){
                        Log.d(LOG_TAG,list.getLayerID()+" , "+list.getPriority()
                                +" , " + " , "+list.getHStartPoint()+" , "+list.getCharacter()
                                +" , "+list.getRatio()+" , "+list.getFontColor()
                        );
                    }
                }
            }

        }
        // Logged outside the null check, so the closing marker appears even when no output data is
        // present.
        Log.d(LOG_TAG,"===End===");
    }

}
