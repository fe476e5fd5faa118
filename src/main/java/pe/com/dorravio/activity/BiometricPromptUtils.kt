package pe.com.dorravio.activity
