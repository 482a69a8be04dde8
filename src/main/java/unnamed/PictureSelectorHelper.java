/*
 * Static launchers for the picture selector that each open the library's image-only picker with a
 * preset configuration and return the outcome to the activity under the given request code. The
 * camera and gallery variants crop a single picture with a circular dimmed layer, while the two
 * selection variants allow several pictures up to maxSelectNum in a three-column grid.
 */
package unnamed;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.norsarix.library.activity.MBaseActivity;

import java.util.List;

public class PictureSelectorHelper {

    /**
     * Single shot from the camera, cropped with a circular dimmed layer and compressed; unlike
     * startGallery no aspect ratio is fixed.
     */
    public static void startCamera(MBaseActivity activity, int requestCode) {
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .enableCrop(true)
                .compress(true)
                .circleDimmedLayer(true)
                .selectionMode(PictureConfig.SINGLE)
                .forResult(requestCode);//结果回调onActivityResult code
    }

    /**
     * Single picture from the gallery, cropped to a 1:1 ratio with no grid shown, then compressed.
     */
    public static void startGallery(MBaseActivity activity, int requestCode) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .enableCrop(true)// 是否裁剪 true or false
                .compress(true)
                .circleDimmedLayer(true) // 是否圆形裁剪 true or false
                .selectionMode(PictureConfig.SINGLE)
                .withAspectRatio(1, 1)//裁剪比例
                .showCropGrid(false)//是否显示裁剪网格
                .forResult(requestCode);//结果回调onActivityResult
    }

    /**
     * Multi-picture gallery without cropping that starts with selectionMedia already marked,
     * offers the camera inside the grid and passes 500 as the minimum compress size.
     */
    public static void startGalleryWithSelection(MBaseActivity activity, int requestCode, int maxSelectNum,
                                                 List<LocalMedia> selectionMedia) {
        // 进入相册
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(maxSelectNum)//图片选择最大数量
                .imageSpanCount(3)// 每行显示个数
                .selectionMedia(selectionMedia)// 是否传入已选图片
                .enableCrop(false)// 是否裁剪 true or false
                .compress(true)
                .minimumCompressSize(500)
                .isCamera(true)
                .selectionMode(PictureConfig.MULTIPLE)//单选or多选
                .forResult(requestCode);//结果回调onActivityResult code
    }

    /**
     * Multi-picture gallery with only a count limit and compression: no preselection, no camera
     * tile and no minimum compress size.
     */
    public static void startGalleryLimited(MBaseActivity activity, int requestCode, int maxSelectNum) {
        // 进入相册
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(maxSelectNum)//图片选择最大数量
                .imageSpanCount(3)// 每行显示个数
                .compress(true)
                .selectionMode(PictureConfig.MULTIPLE)//单选or多选
                .forResult(requestCode);//结果回调onActivityResult code
    }
}
