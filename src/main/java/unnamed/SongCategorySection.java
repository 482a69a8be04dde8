/*
 * Builds a SectionEntity row for a sectioned list. The first constructor makes a header or a plain
 * row, as isHeader says, with a title and its own id and name. The second wraps a
 * GetSongSecondClassDtoBean and leaves id at 0 and name null.
 */
package unnamed;

import com.ai.ppye.dto.Dto;
import com.chad.library.adapter.base.entity.SectionEntity;

public class SongCategorySection extends SectionEntity<Dto.SongOneClassDtosBean.GetSongSecondClassDtoBean> {

    public SongCategorySection(boolean isHeader, String header, long id, String name) {
        super(isHeader, header);
        this.id = id;
        this.name = name;
    }


    public long id;
    public String name;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public SongCategorySection(Dto.SongOneClassDtosBean.GetSongSecondClassDtoBean train) {
        super(train);
    }
}
