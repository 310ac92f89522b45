rose
- Duration -
lowMin: 1000.0
lowMax: 1000.0
- Options -
continuous: false
- Image Path -
rose.png
