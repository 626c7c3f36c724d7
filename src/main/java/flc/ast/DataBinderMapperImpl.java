/*
 * Binds a layout by reflection instead of through a generated switch. It derives the binding class
 * name from the layout's resource name. It then calls that class's constructor with the component,
 * the root view and each view found by its parameter's name.
 */
package flc.ast;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Constructor;
import java.lang.reflect.Parameter;

/**
 * The app module's binding mapper, as a data-binding build generates it. The layout
 * activity_compass is bound by flc.ast.databinding.ActivityCompassBindingImpl (or by
 * ActivityCompassBinding where no Impl is needed); each view its binding declares is the view of
 * the same id in the layout, so ivBack is found as R.id.ivBack.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        String layout = view.getResources().getResourceEntryName(layoutId);
        StringBuilder name = new StringBuilder("flc.ast.databinding.");
        // Each part between underscores is capitalised, so activity_pic_crop becomes
        // ActivityPicCrop.
        for (String part : layout.split("_")) {
            name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        name.append("Binding");
        Class<?> bindingClass;
        try {
            // The Impl is tried first because every declared binding here except
            // ActivityHomeBinding is abstract. When neither class exists, returning null lets the
            // merged mapper ask the next module.
            bindingClass = Class.forName(name + "Impl");
        } catch (ClassNotFoundException e) {
            try {
                bindingClass = Class.forName(name.toString());
            } catch (ClassNotFoundException notOurs) {
                return null;
            }
        }
        Constructor<?> constructor = bindingClass.getConstructors()[0];
        // The generated Impl passes its views straight on, so the names are read from the
        // constructor of the binding class that declares the fields.
        Constructor<?> named = constructor;
        // Among the superclass constructors, the last one with the same number of parameters
        // supplies the names.
        for (Constructor<?> candidate : bindingClass.getSuperclass().getDeclaredConstructors()) {
            if (candidate.getParameterCount() == constructor.getParameterCount()) {
                named = candidate;
            }
        }
        Parameter[] parameters = named.getParameters();
        Object[] args = new Object[parameters.length];
        for (int i = 0; i < parameters.length; i++) {
            Class<?> type = parameters[i].getType();
            // Index 1 is the root. It is checked before the View case so that the _root parameter
            // is never looked up as a view id.
            if (i == 1) {
                args[i] = view;
            } else if (type == int.class) {
                args[i] = 0;
            } else if (View.class.isAssignableFrom(type)) {
                // This needs parameter names kept in the class files. A name such as ivBack is
                // resolved to its id in the app's package and then found in the inflated tree.
                int id = view.getResources().getIdentifier(parameters[i].getName(), "id", view.getContext().getPackageName());
                args[i] = view.findViewById(id);
            } else {
                // Index 0, the DataBindingComponent, ends up here.
                args[i] = component;
            }
        }
        try {
            return (ViewDataBinding) constructor.newInstance(args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot bind layout " + layout, e);
        }
    }
}
