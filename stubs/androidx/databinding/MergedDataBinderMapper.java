// Stand-in for the Android data-binding runtime, which is not served: asks each registered mapper in
// turn. Mappers are registered by class name, so a mapper that is not on the class path is skipped.
package androidx.databinding;

import android.view.View;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MergedDataBinderMapper extends DataBinderMapper {
    private final List<DataBinderMapper> mappers = new CopyOnWriteArrayList<>();

    public void addMapper(DataBinderMapper mapper) {
        for (DataBinderMapper existing : mappers) {
            if (existing.getClass() == mapper.getClass()) {
                return;
            }
        }
        mappers.add(mapper);
    }

    /** Registers the mapper class of that name; false when it is not on the class path. */
    public boolean addMapper(String className) {
        try {
            Class<?> type = Class.forName(className);
            if (DataBinderMapper.class.isAssignableFrom(type)) {
                addMapper((DataBinderMapper) type.getDeclaredConstructor().newInstance());
                return true;
            }
        } catch (ClassNotFoundException e) {
            return false;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + className, e);
        }
        return false;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        for (DataBinderMapper mapper : mappers) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        for (DataBinderMapper mapper : mappers) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, views, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        for (DataBinderMapper mapper : mappers) {
            int layoutId = mapper.getLayoutId(tag);
            if (layoutId != 0) {
                return layoutId;
            }
        }
        return 0;
    }
}
