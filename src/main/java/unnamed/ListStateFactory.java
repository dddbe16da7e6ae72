/*
 * Adapter that builds its ListState from the items list held by BaseListAdapter.
 */
package unnamed;

import java.util.List;

public class ListStateFactory extends BaseListAdapter {

    @Override
    public ListState createState(){
        return new ListState(items);
    }

    public ListStateFactory(List a ){
        super(a );
    }

}
